/*
 * Paging source for merchant search. Each load reads the current query from queryStringLiveData
 * and, for a non-blank query, launches LoadInitialCoroutine or LoadAfterCoroutine in the given
 * scope with a handler that logs failures. merchantUseCase is public because those coroutines
 * reach it through this object.
 */
package preapproval

import androidx.lifecycle.LiveData
import merchant.MerchantSummaryUIO as MerchantSummary
import app.merchant.MerchantUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.paging.PageKeyedDataSource

class MerchantSummaryDataSource(
    private val coroutineScope: CoroutineScope,
    val merchantUseCase: MerchantUseCase,
    private val queryStringLiveData: LiveData<String>,
) : PageKeyedDataSource<Int, MerchantSummary>() {

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, MerchantSummary>
    ) {

        val query = queryStringLiveData.value
        // A null or blank query, such as "   ", finishes at once with an empty page and null keys,
        // so no further pages are requested.
        if (query == null || query.isBlank()) {
            callback.onResult(emptyList(), null, null)
        } else {
            coroutineScope.launch(LoadInitialExceptionHandler()) {
                LoadInitialCoroutine(this@MerchantSummaryDataSource, query, params, callback)(this)
            }
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, MerchantSummary>
    ) {
        //do nothing
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, MerchantSummary>) {
        // The query is read again here, so a later page uses the text current now, not the text
        // that started this list.
        val query = queryStringLiveData.value
        if (query == null || query.isBlank()) {
            callback.onResult(emptyList(), null)
        } else {
            coroutineScope.launch(LoadAfterExceptionHandler(params)) {
                LoadAfterCoroutine(this@MerchantSummaryDataSource, query, params, callback)(this)
            }
        }
    }
}
