package app.account2

import analytics2.ApiDataSources
import app.base.BaseUseCase
import app.data.PlanDetailsRequest
import app.lodging.PlanDetailsResponse
import io.reactivex.Single

/** One plan's details and payment schedule, over the legacy Core API. */
class GetPlanDetails(
    val repository: ApiDataSources,
    errorHandler: ErrorHandler,
) : BaseUseCase(errorHandler) {

    fun execute(request: PlanDetailsRequest): Single<PlanDetailsResponse> =
        toSingle(repository.coreApiDataSourceV2.getPlanDetails(request))
}
