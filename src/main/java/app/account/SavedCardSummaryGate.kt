package app.account

import io.reactivex.Single as q_2
import app.account3.CardSummary

interface SavedCardSummaryGate {
    fun getSavedCardSummaries(): q_2<List<CardSummary>>
}
