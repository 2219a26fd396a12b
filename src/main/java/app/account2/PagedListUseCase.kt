/*
 * Implements GetPlansUseCase by fetching the requested page of plans from the V2 core API with a
 * default PlanGetListRequest, wrapped by toUseCaseSingle.
 */
package app.account2

import app.data.PlanGetListRequest
import analytics2.ApiDataSources
import app.base.BaseUseCase

class PagedListUseCase(
    private val repository: ApiDataSources,
    errorHandler: ErrorHandler
) : GetPlansUseCase, BaseUseCase(errorHandler) {

    override fun loadPage(perPage: Int, page: Int) = repository.coreApiDataSourceV2.getPlanList(
        PlanGetListRequest(),
        10,
        page
    ).toUseCaseSingle()

}
