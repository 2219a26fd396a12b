package app.brandlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PagedList
import app.account2.RepositoryHolder
import app.di3.DisposingViewModel
import app.lodging.RetailerLocation
import app.lodging.Brand
import io.reactivex.rxjava3.disposables.CompositeDisposable

class BrandDetailsViewModel(
    private val getBrandDetails: RepositoryHolder,
) : DisposingViewModel() {

  /** Paged retailer locations */
  val brandDetails = MutableLiveData<LiveData<PagedList<RetailerLocation>>>()

  val state = MutableLiveData<UiState>()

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
