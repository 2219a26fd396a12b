/*
 * Runs the first merchant search from position 0 and reports the page to the paging library
 * together with the total count.
 */
package preapproval

import merchant.MerchantSummaryUIO as MerchantSummary
import kotlinx.coroutines.CoroutineScope
import androidx.paging.PageKeyedDataSource

internal class LoadInitialCoroutine(
    private val dataSource: MerchantSummaryDataSource,
    private val keyword: String,
    private val params: PageKeyedDataSource.LoadInitialParams<Int>,
    private val callback: PageKeyedDataSource.LoadInitialCallback<Int, MerchantSummary>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val dto = dataSource.merchantUseCase.searchMerchants(keyword, 0, params.requestedLoadSize)
        val page = dto
        // The arguments are position 0, totalCount page.total and a null previous key, so nothing
        // loads before the first page. The next key is the item count, so 20 items make
        // LoadAfterCoroutine start at 20.
        callback.onResult(page.page, 0, page.total, null, page.page.size)
    }
}
