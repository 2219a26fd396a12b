package app.paymenttype

import android.os.Parcelable
import app.account3.CardSummary
import kotlinx.parcelize.Parcelize

/** The payment type whose details PaymentTypeDetailsActivity shows: a saved card. */
@Parcelize
data class PaymentTypeArgs(val card: CardSummary) : Parcelable
