package com.evnoto.openpay.presentation.onboarding.confirmuser

import app.validation.FieldValidators

/** Bound reference to the validators' suburb check. */
class SuburbValidatorReference(
    private val receiver: FieldValidators,
) : (String?) -> Boolean {
    override fun invoke(suburb: String?): Boolean = receiver.isValidText(suburb)
}
