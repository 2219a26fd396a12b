package com.evnoto.openpay.presentation.newonboarding.email

/** The step [EmailActivity] opens at: enter the email, verify the phone by SMS, or enter the password again. */
enum class StepKeys {
    ADD_EMAIL,
    VERIFY_SMS,
    ADD_PASSWORD
}
