package app.account2

import analytics2.ApiDataSources
import app.base.BaseUseCase
import app.data.ValidateSmsCodeRequest
import com.evnoto.openpay.data.entities.response.GeneralResponse
import io.reactivex.Single

class PageUseCase(
    private val repository: ApiDataSources,
    errorHandler: ErrorHandler
) : BaseUseCase(errorHandler) {
    /** Checks the SMS [code] sent to [mobileNumber]; the number is then verified. */
    fun confirmPhone(mobileNumber: String, code: String): Single<GeneralResponse> =
        repository.coreApiDataSourceV2.validateSmsCode(ValidateSmsCodeRequest(mobileNumber, code)).toUseCaseSingle()
}
