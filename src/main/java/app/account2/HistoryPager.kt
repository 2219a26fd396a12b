/*
 * Fetches one page of the customer's plan list from the Core API's v2 data source. It implements
 * GetPlansUseCase by passing the caller's page size and page number through unchanged.
 */
package app.account2

import analytics2.ApiDataSources
import app.base.BaseUseCase
import app.lodging.PlanListResponse
import app.data.PlanGetListRequest
import io.reactivex.Single

class HistoryPager(
    val repository: ApiDataSources,
    errorHandler: ErrorHandler,
) :
    BaseUseCase(errorHandler), GetPlansUseCase {

    override fun loadPage(
        pageSize: Int,
        currentPage: Int,
    ): Single<PlanListResponse> {
        // The result goes through BaseUseCase's toSingle, built on the errorHandler given to the
        // constructor.
        return toSingle(
            repository.coreApiDataSourceV2.getPlanList(
                request = PlanGetListRequest(0),
                pageSize = pageSize,
                pageNumber = currentPage
            )
        )
    }
}
