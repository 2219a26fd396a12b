/*
 * Contract for confirming a phone number with a code, completing on success.
 */
package app.account

import io.reactivex.Completable

interface PhoneConfirmSource  {
    fun confirmPhoneNumber(phoneNumber: String, code: String): Completable
}
