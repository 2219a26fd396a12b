package app.account

import app.network.api.PaymentApi
import app.payment2.ConsentType
import io.reactivex.Completable

/** Accepts a consent through the user repository (POST User/AcceptConsent). */
class ConsentAcceptor(private val userRepo: PaymentApi) : ConsentAction {
    override fun execute(consentType: ConsentType): Completable = userRepo.setDefaultMethod(true, consentType)
}
