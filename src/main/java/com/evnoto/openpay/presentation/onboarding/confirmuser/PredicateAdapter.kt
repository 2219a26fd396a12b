package com.evnoto.openpay.presentation.onboarding.confirmuser

import app.functions.OneArgFunction
import validation.FieldValidator

class PredicateAdapter(private val function: OneArgFunction) : FieldValidator {
    override fun test(it: String) = function.invoke(it) as Boolean

    override fun equals(other: Any?) = other is FieldValidator && other is PredicateAdapter && function == other.function

    override fun hashCode() = function.hashCode()
}
