package app.account

import io.reactivex.Completable as a_2

interface PhoneConfirmSource  {
    fun confirmPhoneNumber(phoneNumber: String, code: String): a_2
}
