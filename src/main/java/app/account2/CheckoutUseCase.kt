package app.account2

import analytics2.ApiDataSources
import app.base.BaseUseCase
import com.evnoto.openpay.data.entities.request.BaseRequest
import io.reactivex.Completable

class CheckoutUseCase(
    private val repository: ApiDataSources,
    errorHandler: ErrorHandler
) : BaseUseCase(errorHandler) {

    /** Asks for a copy of the customer's data (legacy Core User/RequestData; one request open at a time). */
    operator fun invoke(): Completable = repository.coreApiDataSourceV2.requestData(BaseRequest()).ignoreElement()
}
