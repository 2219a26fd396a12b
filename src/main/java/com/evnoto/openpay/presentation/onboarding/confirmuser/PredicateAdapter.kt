/*
 * Adapts a string predicate to FieldValidator; two adapters are equal when their wrapped functions
 * are equal, for example the same validator object.
 */
package com.evnoto.openpay.presentation.onboarding.confirmuser

import validator.FieldValidator

class PredicateAdapter(private val function: (String?) -> Boolean) : FieldValidator {
    override fun isValid(value: String?) = function.invoke(value)

    override fun equals(other: Any?) = other is FieldValidator && other is PredicateAdapter && function == other.function

    override fun hashCode() = function.hashCode()
}
