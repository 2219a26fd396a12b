/*
 * Describes a saved payment card for display and parcels it field by field, storing the expiry as
 * a serialized YearMonth and the processor by its enum name.
 */
package app.account3

import android.os.Parcel
import android.os.Parcelable
import java.time.YearMonth

data class CardSummary(
    // card id
    val id: Long,
    val cardholderName: String,
    /**
     * the last digits of the card number
     */
    val numberSuffix: String,
    val expiry: YearMonth,
    /**
     * ex: "VISA", "MASTERCARD"
     */
    val processor: CardProcessor,
    val isDefault: Boolean
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeLong(id)
            writeString(cardholderName)
            writeString(numberSuffix)
            writeSerializable(expiry)
            // The processor is stored by name, so renaming a CardProcessor constant makes valueOf
            // throw when reading a parcel written before the rename.
            writeString(processor.name)
            // The Boolean is stored as 1 or 0, and reading treats any non-zero value as true.
            writeInt(if (isDefault) 1 else 0)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CardSummary> {
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                CardSummary(
                    id = readLong(),
                    cardholderName = readString()!!,
                    numberSuffix = readString()!!,
                    expiry = readSerializable() as YearMonth,
                    processor = CardProcessor.valueOf(readString()!!),
                    isDefault = readInt() != 0
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<CardSummary>(size)
        }
    }
}
