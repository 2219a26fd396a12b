/*
 * Holds a payment card with an optional billing address and default flag, and makes it Parcelable.
 * writeToParcel writes the fields in a fixed order, and CardCreator reads them back in that same
 * order, so the two must change together. The card type travels as its enum name. The nullable
 * isDefault travels as a presence flag, followed by its value only when it is present.
 */
package app.payment2

import android.os.Parcel
import android.os.Parcelable

data class PaymentCard(
    val nameOnCard:String,
    val creditCardNumber:String,
    val expireDate:String,
    val cvv:String,
    val cardType:CardType,
    val isDefault:Boolean?,
    val address1:String?,
    val address2:String?,
    val addressSuburb:String?,
    val state:String?,
    val addressPCode:String?
):Parcelable {
    class CardCreator : Parcelable.Creator<PaymentCard> {
        override fun createFromParcel(source: Parcel): PaymentCard {
            // Non-null fields are read with !!, so a parcel that lacks them, or that holds a name
            // CardType does not know, throws here.
            return PaymentCard(
                nameOnCard = source.readString()!!,
                creditCardNumber = source.readString()!!,
                expireDate = source.readString()!!,
                cvv = source.readString()!!,
                cardType = CardType.valueOf(source.readString()!!),
                isDefault = when(source.readInt()) {
                    // A zero flag means isDefault was null and no value follows; otherwise the
                    // next int holds it, with nonzero meaning true.
                    0 -> null
                    else -> source.readInt() != 0
                },
                address1 = source.readString(),
                address2 = source.readString(),
                addressSuburb = source.readString(),
                state = source.readString(),
                addressPCode = source.readString()
            )
        }

        override fun newArray(size: Int): Array<PaymentCard?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentCard> = CardCreator()
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(nameOnCard)
        out.writeString(creditCardNumber)
        out.writeString(expireDate)
        out.writeString(cvv)
        out.writeString(cardType.name)
        // A presence flag precedes the value of the nullable isDefault
        out.writeInt(
            when(isDefault) {
                null -> 0
                else -> {
                    // This nested write runs while the outer argument is being evaluated, so the
                    // flag 1 lands before the value: true writes 1 then 1, false writes 1 then 0,
                    // and null writes only 0.
                    out.writeInt(1)
                    when(isDefault) {
                        true -> 1
                        else -> 0
                    }
                }
            }
        )
        out.writeString(address1)
        out.writeString(address2)
        out.writeString(addressSuburb)
        out.writeString(state)
        out.writeString(addressPCode)
    }
    override fun toString(): String {
        return "Card(" +
                "nameOnCard=$nameOnCard, creditCardNumber=$creditCardNumber, expireDate=$expireDate, cvv=$cvv, cardType=$cardType, " +
                "isDefault=$isDefault, address1=$address1, address2=$address2, addressSuburb=$addressSuburb, state=$state, addressPCode=$addressPCode)"
    }
}
