/*
 * Accepts one or two ASCII letters followed by exactly seven digits; null counts as empty and
 * fails.
 */
package com.evnoto.openpay.presentation.onboarding.confirmuser

import java.util.regex.Pattern

object IdNumberValidator : (String?)->Boolean {
    override fun invoke(id: String?): Boolean {
        val pattern = Pattern.compile("^([a-zA-Z]{1,2}\\d{7})$")
        return pattern.matcher(id ?: "").matches()
    }
}
