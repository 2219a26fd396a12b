/*
 * Loads one page of the customer's transactions from the Core API's v2 data source. It implements
 * PageSource, so callers can page through payments by size and page number.
 */
package app.account2

import analytics2.ApiDataSources
import app.base.BaseUseCase
import app.lodging.PaymentsResponse
import com.evnoto.openpay.data.entities.request.BaseRequest
import io.reactivex.Single

class TransactionPager(
    val repository: ApiDataSources, errorHandler: ErrorHandler,
) :
    BaseUseCase(errorHandler), PageSource {

    override fun loadPage(pageSize: Int, currentPage: Int): Single<PaymentsResponse> {
        // A new BaseRequest is built on each call. The paging values go in the separate size and
        // page arguments, not in the request.
        val request = BaseRequest()
        // The result goes through BaseUseCase's toSingle, like HistoryPager's plan pages.
        return toSingle(
            repository.coreApiDataSourceV2.getTransactionList(
                request,
                pageSize,
                currentPage
            )
        )
    }


}
