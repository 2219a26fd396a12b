/*
 * Supplies a paged list of Plan items from GetPlansUseCase, ten per page, and posts each fetch's
 * success or failure to the shared loadingState LiveData. loadInitial fetches page 1, and
 * loadAfter fetches each following key until a page comes back empty. Subscriptions go into the
 * supplied CompositeDisposable, so clearing it cancels pending loads.
 */
package plans

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import logging.Logger2
import app.lodging.Plan
import app.account2.GetPlansUseCase

class PlanPageDataSource(private val getPlans: GetPlansUseCase, private val compositeDisposable: CompositeDisposable, private val loadingState: MutableLiveData<PlansViewModel.PlansUiState>) : PageKeyedDataSource<Int, Plan>() {

  override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Plan>) {

    Logger2.log("loadInitial")
    compositeDisposable.add(
      getPlans.loadPage(10, 1)
        .doOnSubscribe {
          compositeDisposable.add(it)
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          loadingState.postValue(PlansViewModel.PlansUiState.FETCHING_SUCCESS)
          // Passes 0 as the previous-page key and 2 as the next key, so the first loadAfter
          // requests page 2.
          callback.onResult(it.plans.orEmpty(), 0, 2)
        }, {
          loadingState.postValue(PlansViewModel.PlansUiState.FETCHING_ERROR)
        })
    )

  }

  /**
   * Loads nothing, so the previous-page key 0 set by loadInitial adds no items before page 1.
   */
  override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Plan>) {

  }

  override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Plan>) {

    Logger2.log("load after ${params.key}")

    compositeDisposable.add(
      getPlans.loadPage(10, params.key)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          loadingState.postValue(PlansViewModel.PlansUiState.FETCHING_SUCCESS)
          // A null or empty page gives a null next key, which stops paging; otherwise key 3, for
          // example, yields next key 4.
          callback.onResult(it.plans.orEmpty(), if (it.plans.isNullOrEmpty()) null else params.key+1)
        }, {
          loadingState.postValue(PlansViewModel.PlansUiState.FETCHING_ERROR)
        })
    )

  }
}
