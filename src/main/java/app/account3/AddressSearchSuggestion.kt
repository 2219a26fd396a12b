/*
 * Holds one address search match, its summary and its id, and makes it parcelable.
 */
package app.account3

import android.os.Parcel
import android.os.Parcelable

data class AddressSearchSuggestion(
    val summary: String,
    val id: String
) : Parcelable {
    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        // The summary is written before the id; createFromParcel reads them back by position in
        // that order and expects both to be non-null.
        out.writeString(summary)
        out.writeString(id)
    }

    override fun describeContents() = 0

    /** The match as lists show it. */
    override fun toString() = summary
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddressSearchSuggestion> {
            override fun createFromParcel(parcel: Parcel) = AddressSearchSuggestion(
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<AddressSearchSuggestion>(size)
        }
    }
}
