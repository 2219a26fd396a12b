package app.account

import io.reactivex.Completable

/** The phone step: asks the server to send a verification code by SMS to [phoneNumber]. */
interface PhoneLookup {
    fun requestCode(phoneNumber: String): Completable
}
