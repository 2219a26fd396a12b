package app.account2

import analytics2.ApiDataSources
import app.base.BaseUseCase
import app.data.RetailerPlanTiersRequest
import app.lodging.RetailerPlanTiersResponse
import io.reactivex.Single

/** The plans a retailer offers the signed-in customer, with their periods (legacy Core), for the older in-store screens. */
class GetRetailerPlanTiers(private val repository: ApiDataSources, errorHandler: ErrorHandler) : BaseUseCase(errorHandler) {

    operator fun invoke(retailerId: Int): Single<RetailerPlanTiersResponse> =
        repository.coreApiDataSourceV2.getRetailerPlanTiers(RetailerPlanTiersRequest(retailerId.toLong()))
}
