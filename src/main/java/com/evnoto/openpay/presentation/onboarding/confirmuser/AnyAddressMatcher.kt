package com.evnoto.openpay.presentation.onboarding.confirmuser

import app.validation.DefaultTextValidator

/** Bound reference to the validator's any, which accepts every value. */
class AnyAddressMatcher(
    private val receiver: DefaultTextValidator,
) : (String?) -> Boolean {
    override fun invoke(value: String?): Boolean = true
}
