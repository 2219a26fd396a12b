/*
 * Concrete parcelable built on ParcelableModel with no extra fields. It supplies the CREATOR that
 * Android needs to rebuild instances from a parcel.
 */
package parcel

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
class ParcelableEntry(parcel: Parcel) : ParcelableModel<ParcelableEntry, Any?>(parcel)
{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableEntry> = object : Parcelable.Creator<ParcelableEntry> {
            override fun createFromParcel(parcel: Parcel): ParcelableEntry {
                return ParcelableEntry(parcel)
            }

            // Allocates an array of nulls of the given size, which the caller fills.
            override fun newArray(size: Int): Array<ParcelableEntry?> {
                return arrayOfNulls(size)
            }
        }
    }
}
