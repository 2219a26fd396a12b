/*
 * Accepts a state only if AustralianState.fromApiName finds it; null is checked as empty text.
 */
package app.cardentry

import app.payment2.AustralianState

object IssuerLookupPredicate : Function1<String?, Boolean> {
    override fun invoke(state: String?): Boolean {
        val safeState = state ?: ""
        return AustralianState.fromApiName(safeState) != null
    }
}
