/*
 * Contract for listing summaries of the customer's saved cards as one Single.
 */
package app.account

import io.reactivex.Single
import app.account3.CardSummary

interface SavedCardSummaryGate {
    fun getSavedCardSummaries(): Single<List<CardSummary>>
}
