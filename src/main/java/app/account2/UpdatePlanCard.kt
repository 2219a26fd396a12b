package app.account2

import analytics2.ApiDataSources
import app.base.BaseUseCase
import app.data.UpdatePlanCardRequest
import com.evnoto.openpay.data.entities.response.GeneralResponse
import io.reactivex.Single

/** Moves a plan onto another of the customer's cards, over the legacy Core API. */
class UpdatePlanCard(
    val repository: ApiDataSources,
    errorHandler: ErrorHandler,
) : BaseUseCase(errorHandler) {

    fun updatePlanCard(request: UpdatePlanCardRequest): Single<GeneralResponse> =
        toSingle(repository.coreApiDataSourceV2.updatePlanCard(request))
}
