/*
 * Wraps an address with an optional key and a verified flag, and parcels it by writing its own two
 * fields followed by the address's fields in the same Parcel.
 */
package app.account3

import android.os.Parcel
import android.os.Parcelable

data class CheckedAddressLocationDetails(
    val key: String?,
    val isVerified: Boolean,
    val addressLocationDetails: AddressLocationDetails,
) : Parcelable {
    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        out.writeString(key)
        out.writeInt(if (isVerified) 1 else 0)
        // No presence flag comes before the address because it is non-null; createFromParcel reads
        // it back with AddressLocationDetails.CREATOR right after the verified flag.
        addressLocationDetails.writeToParcel(
            out, flags
        )
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckedAddressLocationDetails> {
            override fun createFromParcel(parcel: Parcel) = CheckedAddressLocationDetails(
                key = parcel.readString(),
                isVerified = parcel.readInt() != 0,
                addressLocationDetails = AddressLocationDetails.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<CheckedAddressLocationDetails>(size)
        }
    }
}
