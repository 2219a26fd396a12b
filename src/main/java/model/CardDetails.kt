package model

import app.account3.CardSummary

/** A saved card as its details screen shows it. */
data class CardDetails(val card: CardSummary)
