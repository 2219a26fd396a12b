/*
 * Creates a new MerchantSummaryDataSource whenever the paging library asks for one. Every source
 * shares the same scope, use case and query LiveData, so each new source reads the latest query.
 */
package preapproval

import androidx.lifecycle.LiveData
import merchant.MerchantSummaryUIO as MerchantSummary
import app.merchant.MerchantUseCase
import kotlinx.coroutines.CoroutineScope
import androidx.paging.DataSource

class MerchantSummaryFactory(
    private val scope: CoroutineScope,
    private val merchantUseCase: MerchantUseCase,
    private val queryLiveData: LiveData<String>
) : DataSource.Factory<Int, MerchantSummary>() {

    override fun create(): DataSource<Int, MerchantSummary> {

        return MerchantSummaryDataSource(scope, merchantUseCase, queryLiveData)
    }
}
