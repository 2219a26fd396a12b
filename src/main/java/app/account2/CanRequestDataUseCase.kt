package app.account2

import analytics2.ApiDataSources
import app.base.BaseUseCase
import app.lodging.CanRequestDataResponse
import com.evnoto.openpay.data.entities.request.BaseRequest
import io.reactivex.Single

/** Whether the signed-in customer may ask for a copy of their data (none is open yet): legacy Core User/CanRequestData. */
class CanRequestDataUseCase(
    private val repository: ApiDataSources,
    errorHandler: ErrorHandler
) : BaseUseCase(errorHandler) {

    operator fun invoke(): Single<CanRequestDataResponse> = repository.coreApiDataSourceV2.canRequestData(BaseRequest())
}
