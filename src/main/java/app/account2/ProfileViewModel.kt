package app.account2

import analytics2.ApiDataSources
import app.base.BaseUseCase
import com.evnoto.openpay.data.clientapi.v2.user.model.SetDefaultCreditCardRequest
import io.reactivex.Single

class ProfileViewModel(
    val repository: ApiDataSources,
    errorHandler: ErrorHandler
) : BaseUseCase(errorHandler) {

    /** Makes the card the customer's default one, over the legacy Core API: the answer's result status. */
    fun setDefaultCard(request: SetDefaultCreditCardRequest): Single<Int> =
        toSingle(repository.coreApiDataSourceV2.setDefaultCreditCard(request).map { it.resultStatusID })
}
