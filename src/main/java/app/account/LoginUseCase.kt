/*
 * Logs in by passing the credentials, app version and device info to PaymentApi.confirmPayment,
 * then applies LoginResultMapper with the TokenStorage to the response.
 */
package app.account

import analytics2.TokenStorage
import app.account3.DeviceInfoRequest
import app.network.api.PaymentApi
import io.reactivex.internal.operators.completable.CompletableFromSingle
import io.reactivex.internal.operators.single.SingleMap

class LoginUseCase (
    private val userRepo: PaymentApi,
    private val keyStoreRepository: TokenStorage
): LoginGateway {
    /**
     * The Completable discards the mapped value, so subscribers see only success or the error.
     */
    override fun login(
        email: String,
        password: String,
        appVersion: String,
        additionalInfo: DeviceInfoRequest,
    ): CompletableFromSingle<*> =
        CompletableFromSingle(SingleMap(userRepo.confirmPayment(email, password, appVersion, additionalInfo)) { LoginResultMapper(it).invoke(keyStoreRepository ) })
}
