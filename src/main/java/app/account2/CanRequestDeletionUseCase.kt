package app.account2

import analytics2.ApiDataSources
import app.base.BaseUseCase
import app.lodging.CanRequestDeletionResponse
import com.evnoto.openpay.data.entities.request.BaseRequest
import io.reactivex.Single

/** Whether the signed-in customer may ask for their account to be closed: legacy Core User/CanRequestDeletion. */
class CanRequestDeletionUseCase(
    private val repository: ApiDataSources,
    errorHandler: ErrorHandler
) : BaseUseCase(errorHandler) {

    operator fun invoke(): Single<CanRequestDeletionResponse> = repository.coreApiDataSourceV2.canRequestDeletion(BaseRequest())
}
