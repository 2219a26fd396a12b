package app.account

import app.account3.AddressLocationDetails
import app.account3.CardSummary
import app.account3.NewCardDetails
import io.reactivex.Single

/** Adds a card with its billing address to the customer's account and gives the saved card back. */
interface CardUpdater {
    fun execute(newCardDetails: NewCardDetails, address: AddressLocationDetails): Single<CardSummary>
}
