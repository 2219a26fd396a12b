/*
 * Carries the card and autopay choice from the payment type list as a Parcelable with hand-written
 * parcel code. Writing and reading must keep the same order: a presence int, then the card's own
 * fields only when that int is 1, then autopay as 0 or 1.
 */
package app.payment.selection

import android.os.Parcel
import android.os.Parcelable
import app.account3.CardSummary

/** The key the plan summary listens under for the card and autopay chosen on the payment type list. */
const val PAYMENT_TYPE_SELECTION_RESULT = "payment_type_selection_result"

data class PaymentTypeSelection(val selectedCard: CardSummary?, val isAutopayEnabled: Boolean) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PaymentTypeSelection> {
        override fun createFromParcel(parcel: Parcel): PaymentTypeSelection {
            // A leading 0 means no card was written, so the card creator is skipped; otherwise the
            // card's fields are read before the autopay int.
            return PaymentTypeSelection(
                if (parcel.readInt() == 0) null else CardSummary.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<PaymentTypeSelection?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        val card = this.selectedCard
        if (card == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            card.writeToParcel(out, i)
        }
        out.writeInt(if (isAutopayEnabled) 1 else 0)
    }
}
