package preapproval

import merchant.MerchantSummaryPage
import merchant.MerchantSummary
import app.events.ConfigStore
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
        val page = ConfigStore.unwrap<MerchantSummaryPage>(dto)
        callback.onResult(page.items, params.key + page.items.size)
    }
}
