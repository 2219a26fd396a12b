/*
 * Runs one follow-up merchant search for the paging source. params.key is passed as the start
 * position and requestedLoadSize as the count.
 */
package preapproval

import merchant.MerchantSummaryUIO as MerchantSummary
import kotlinx.coroutines.CoroutineScope
import androidx.paging.PageKeyedDataSource

internal class LoadAfterCoroutine(
    private val dataSource: MerchantSummaryDataSource,
    private val keyword: String,
    private val params: PageKeyedDataSource.LoadParams<Int>,
    private val callback: PageKeyedDataSource.LoadCallback<Int, MerchantSummary>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val dto = dataSource.merchantUseCase.searchMerchants(keyword, params.key, params.requestedLoadSize)
        val page = dto
        // The next key is the start plus the items returned: key 20 with 20 results gives 40, and
        // an empty page gives back the same key.
        callback.onResult(page.page, params.key + page.page.size)
    }
}
