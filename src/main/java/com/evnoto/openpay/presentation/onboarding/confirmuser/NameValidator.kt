/*
 * Accepts a trimmed name of at most 27 ASCII letters, digits, apostrophes, hyphens or spaces; null
 * or blank passes.
 */
package com.evnoto.openpay.presentation.onboarding.confirmuser

import java.util.regex.Pattern

object NameValidator : (String?)->Boolean {
    override fun invoke(name: String?): Boolean {
        val pattern = Pattern.compile("[a-zA-Z0-9'\\- ]{0,27}")
        return pattern.matcher((name ?: "").trim()).matches()
    }
}
