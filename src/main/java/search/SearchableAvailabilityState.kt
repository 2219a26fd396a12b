/*
 * Holds a searchable item's search string, name, code and availability, and makes it Parcelable by
 * hand. Writing and reading must keep the same order: three strings, then the flag as an int.
 */
package search

import android.os.Parcel
import android.os.Parcelable

data class SearchableAvailabilityState (
        val searchString: String,
        val name: String,
        val code: String,
        val isAvailable: Boolean
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(searchString)
        writeString(name)
        writeString(code)
        // The flag is written as 1 or 0, and reading treats any nonzero int as true.
        writeInt(if (isAvailable) 1 else 0)
    }

    class ParcelCreator : Parcelable.Creator<SearchableAvailabilityState> {
        /**
         * Each !! throws if a string read back is null.
         */
        override fun createFromParcel(parcel: Parcel) = SearchableAvailabilityState(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<SearchableAvailabilityState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SearchableAvailabilityState> = ParcelCreator()
    }
}
