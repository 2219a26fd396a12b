/*
 * Carries a postal address and lets Android pass it through a Parcel, writing and reading its six
 * strings in one fixed order.
 */
package app.account3

import android.os.Parcel
import android.os.Parcelable

data class AddressLocationDetails(
    val addressLine1: String,
    val addressLine2: String?,
    val locality: String, // city or town
    val state: String?,
    val postCode: String, // zip or post code
    /**
     * "State" for a US address
     */
    val usState: String? = null
) : Parcelable {
    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        // The write order here must match createFromParcel exactly, because a Parcel stores values
        // by position and has no field names; nullable fields are written as strings that may be
        // null.
        out.writeString(addressLine1)
        out.writeString(addressLine2)
        out.writeString(locality)
        out.writeString(state)
        out.writeString(postCode)
        out.writeString(usState)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddressLocationDetails> {
            // The non-null assertions throw if addressLine1, locality or postCode read back as
            // null, as from a Parcel not filled by writeToParcel.
            override fun createFromParcel(parcel: Parcel) = AddressLocationDetails(
                addressLine1 = parcel.readString()!!,
                addressLine2 = parcel.readString(),
                locality = parcel.readString()!!,
                state = parcel.readString(),
                postCode = parcel.readString()!!,
                usState = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<AddressLocationDetails>(size)
        }
    }
}
