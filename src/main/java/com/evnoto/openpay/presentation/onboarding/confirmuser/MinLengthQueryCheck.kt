package com.evnoto.openpay.presentation.onboarding.confirmuser

/** Accepts a query of at least five characters. */
object MinLengthQueryCheck : (String) -> Boolean {
    override fun invoke(query: String): Boolean = query.length >= 5
}
