/*
 * Carries one fee, made of a required int type and a nullable amount. It can be read from JSON
 * through Gson and passed as a Parcelable, and writeToParcel and CREATOR share a fixed layout of
 * amount first, then type.
 */
package app.lodging

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class TransFee(
    @field:SerializedName("type")
    val type: Int,

    @field:SerializedName("amount")
    val amount: Double?
) : Parcelable {
    override fun toString() = "TransFee(amount=$amount, type=$type)"

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // A leading 0/1 marks whether the nullable amount follows
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        // The type is written after the amount, so the reader must consume the amount marker and
        // any value before it.
        parcel.writeInt(type)
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransFee) return false

        if (amount != other.amount) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = amount?.hashCode() ?: 0
        // Example: a null amount and a type of 2 give 31*0+2 = 2.
        result = 31 * result + type
        return result
    }

    companion object CREATOR : Parcelable.Creator<TransFee> {
        override fun createFromParcel(parcel: Parcel): TransFee {
            // A 0 marker means no double follows; any other marker means the double is read next.
            val amount = if (parcel.readInt() == 0) null else parcel.readDouble()
            val type = parcel.readInt()
            return TransFee(type, amount)
        }

        override fun newArray(size: Int): Array<TransFee?> = arrayOfNulls(size)
    }
}
