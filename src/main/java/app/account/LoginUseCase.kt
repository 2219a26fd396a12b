package app.account

import analytics2.TokenStorage
import app.account3.DeviceInfoRequest
import app.network.api.PaymentApi
import io.reactivex.internal.operators.completable.CompletableFromSingle as f_2
import io.reactivex.internal.operators.single.SingleMap as h_2

class LoginUseCase (
    private val userRepo: PaymentApi,
    private val keyStoreRepository: TokenStorage
): LoginGateway {
    override fun login(
        email: String,
        password: String,
        appVersion: String,
        additionalInfo: DeviceInfoRequest,
    ): f_2<*> =
        f_2(h_2(userRepo.confirmPayment(email, password, appVersion, additionalInfo)) { LoginResultMapper(it).invoke(keyStoreRepository ) })
}
