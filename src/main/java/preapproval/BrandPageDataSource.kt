/*
 * Pages brand search results by page number for the paging library. loadInitial fetches page 0 and
 * reports Loading, then Empty, Complete or Error, through brandListState. loadAfter fetches the
 * page named by params.key and hands back key + 1. Both add their observers to the shared
 * CompositeDisposable, so disposing or clearing it cancels searches still in flight. Backward
 * loading never happens, because loadBefore ignores its callback.
 */
package preapproval

import androidx.lifecycle.MutableLiveData
import app.account2.KeywordSearchUseCase
import app.brandlist.BrandListState
import app.brandlist.ChannelFilter
import app.lodging.Brand
import androidx.paging.PageKeyedDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.schedulers.Schedulers
import logging.Logger2 as Logger
import errors.Failures

class BrandPageDataSource(
    private val brandListState: MutableLiveData<BrandListState>,
    private val findBrands: KeywordSearchUseCase,
    private val availability: ChannelFilter,
    private val compositeDisposable: CompositeDisposable,
    private val categoryId: Int?,
    private val keyword: String
) : PageKeyedDataSource<Int, Brand>() {

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Brand>) {
        //do nothing
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Brand>) {
        Logger.debug("load after " + params.key)
        // On error, the callback is never called and brandListState is left unchanged; the failure
        // is only logged.
        val listener = ConsumerSingleObserver<List<Brand>>(
            Consumer { brands ->
                callback.onResult(brands, params.key + 1)
            },
            Consumer { t ->
                Logger.error("load after " + params.key, t)
            }
        )

        findBrands.searchByKeyword(keyword, params.key, availability, categoryId).subscribe(listener)

        // Adding the observer after subscribing is still enough for clearing the composite to
        // cancel a request in flight.
        compositeDisposable.add(listener)
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Brand>) {
        Logger.debug("loadInitial")
        val listener = ConsumerSingleObserver<List<Brand>>(
            Consumer { brands ->
                brandListState.postValue(if (brands.isEmpty()) BrandListState.EmptyState else BrandListState.CompleteState)
                // The previous key is 0 and the next key is 1. loadAfter is then called with 1 and
                // passes on 2, while a loadBefore call for key 0 is ignored.
                callback.onResult(brands, 0, 1)
            },
            Consumer { t ->
                Logger.error("loadInitial", t)
                brandListState.postValue(BrandListState.ErrorState(Failures.fromThrowable(t)))
            })

        // Only this initial request sets the io and main-thread schedulers explicitly.
        // doOnSubscribe posts LoadingState before the search starts.
        findBrands.searchByKeyword(keyword, 0, availability, categoryId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { brandListState.postValue(BrandListState.LoadingState) }
            .subscribe(listener)

        compositeDisposable.add(listener)
    }
}
