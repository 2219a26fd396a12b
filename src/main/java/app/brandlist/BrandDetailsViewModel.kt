/*
 * Fetches one brand's details on a background thread, publishes the result as a UiState on the
 * main thread, and then exposes that brand's store locations as a paged list. A successful fetch
 * builds a new paged LiveData and puts it in brandDetails, which locations follows through
 * switchMap, so observers of locations never need to resubscribe. headerTitle reads from state, so
 * it has a value only after a success.
 */
package app.brandlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.account2.RepositoryHolder
import app.di3.DisposingViewModel
import app.lodging.RetailerLocation
import app.lodging.BrandDetails as Brand
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class BrandDetailsViewModel(
    private val getBrandDetails: RepositoryHolder,
) : DisposingViewModel() {

  /** Paged retailer locations */
  val brandDetails = MutableLiveData<LiveData<PagedList<RetailerLocation>>>()

  val state = MutableLiveData<UiState>()

  /** The brand's store locations, a page at a time. */
  val locations: LiveData<PagedList<RetailerLocation>> = brandDetails.switchMap { it }

  /** The brand's name, once its details are in. */
  val headerTitle: String? get() = (state.value as? UiState.Success)?.data?.brandName

  /** Loads the brand's details, then pages through its store locations. */
  fun getBrandDetails(brandId: String) {
    // Each call starts a new request whose subscription goes into disposables, so it ends with the
    // view model, and a later success replaces the paged list built by an earlier one.
    getBrandDetails.repository.webApiDataSource.getBrandDetails(brandId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { state.value = UiState.Loading }
        .subscribe({ details ->
          brandDetails.value = LivePagedListBuilder(
              BrandDetailsDataSourceFactory(getBrandDetails, brandId, details.retailerLocations, disposables), 20
          ).build()
          // The paged list is set before Success, so anything reacting to Success already finds
          // the new locations source in place.
          state.value = UiState.Success(details)
        }, { error -> state.value = UiState.Error(error) })
        .let { disposables.add(it) }
  }

  sealed class UiState {

    data class Success(
        val data: Brand,
    ) : UiState()

    data class Error(
        val error: Throwable,
    ) : UiState()

    object Loading : UiState()
  }

  class BrandDetailsDataSourceFactory(
      private val getBrandDetails: RepositoryHolder,
      private val filter: String?,
      private val brands: List<RetailerLocation>?,
      private val compositeDisposable: CompositeDisposable
  ) : DataSource.Factory<Int, RetailerLocation>() {
    override fun create(): DataSource<Int, RetailerLocation> {
      return BrandPagingSource(getBrandDetails, filter, brands, compositeDisposable)
    }
  }
}
