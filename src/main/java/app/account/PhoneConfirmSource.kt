package app.account

import ap.a_2

interface PhoneConfirmSource  {
    fun confirmPhoneNumber(phoneNumber: String, code: String): a_2
}
