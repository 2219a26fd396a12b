/*
 * Accepts exactly ten ASCII digits and nothing else; null counts as empty and fails.
 */
package com.evnoto.openpay.presentation.onboarding.confirmuser

import java.util.regex.Pattern

object TenDigitValidator : (String?)->Boolean {
    override fun invoke(id: String?): Boolean {
        val pattern = Pattern.compile("^(\\d{10})$")
        return pattern.matcher(id ?: "").matches()
    }
}
