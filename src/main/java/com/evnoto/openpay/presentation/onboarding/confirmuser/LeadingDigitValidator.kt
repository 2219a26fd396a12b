/*
 * Passes only a single character from 1 to 9, since matches() must cover the whole string; null
 * fails.
 */
package com.evnoto.openpay.presentation.onboarding.confirmuser

import java.util.regex.Pattern

object LeadingDigitValidator : (String?)->Boolean {
    override fun invoke(id: String?): Boolean {
        val pattern = Pattern.compile("^[1-9]{1}")
        return pattern.matcher(id ?: "").matches()
    }
}
