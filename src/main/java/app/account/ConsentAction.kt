package app.account

import app.payment2.ConsentType
import io.reactivex.Completable

/** Accepts a consent of the customer (POST User/AcceptConsent). */
interface ConsentAction {
    fun execute(consentType: ConsentType): Completable
}
