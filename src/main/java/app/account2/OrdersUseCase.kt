/*
 * Requests a verification SMS for a mobile number through the V2 core API by wrapping the number
 * in a SendVerificationSmsRequest and passing the resulting Single through BaseUseCase's
 * toUseCaseSingle.
 */
package app.account2

import analytics2.ApiDataSources
import app.base.BaseUseCase
import app.data.SendVerificationSmsRequest
import com.evnoto.openpay.data.entities.response.GeneralResponse
import io.reactivex.Single

class OrdersUseCase(
    private val repository: ApiDataSources,
    errorHandler: ErrorHandler
) : BaseUseCase(errorHandler) {
    /** Has an SMS code sent to [mobileNumber]. */
    fun postSmsCode(mobileNumber: String): Single<GeneralResponse> =
        repository.coreApiDataSourceV2.sendVerificationSms(SendVerificationSmsRequest(mobileNumber)).toUseCaseSingle()
}
