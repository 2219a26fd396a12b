package app.account2

import analytics2.ApiDataSources
import analytics2.UserEmailHolder
import app.base.BaseUseCase
import app.data.UserChangeTempPasswordRequest
import app.data.UserLoginResetRequest
import com.evnoto.openpay.data.entities.response.GeneralResponse
import io.reactivex.Single

class ChangeEmailUseCase(
    private val repository: ApiDataSources,
    private val userEmailHolder: UserEmailHolder,
    errorHandler: ErrorHandler
) : BaseUseCase(errorHandler) {

    /** Forgot password: the server emails a temporary password to [email]. */
    fun resetPassword(email: String): Single<GeneralResponse> =
        Single.fromCallable { userEmailHolder.email = email }
            .flatMap { repository.coreApiDataSourceV2.resetPassword(UserLoginResetRequest(email)) }
            .toUseCaseSingle()

    /** The email the last reset was asked for. */
    val email: String get() = userEmailHolder.email

    /** New password: the temporary password emailed to [email] is swapped for [newPassword]. */
    fun changeTempPassword(tempPassword: String, newPassword: String): Single<GeneralResponse> =
        repository.coreApiDataSourceV2.changeTempPassword(UserChangeTempPasswordRequest(userEmailHolder.email, tempPassword, newPassword))
            .toUseCaseSingle()
}
