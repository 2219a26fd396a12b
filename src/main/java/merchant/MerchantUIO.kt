/*
 * Lets a merchant and its retailer locations travel through an Android Parcel by writing id, name,
 * a location count, then each location in turn.
 */
package merchant

import android.os.Parcel
import android.os.Parcelable

data class MerchantUIO(
    val id: String,
    val name: String,
    val retailerLocations: List<RetailerLocationUIO>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // The count goes first so createFromParcel knows how many locations to read; reads must
        // keep exactly this write order.
        parcel.writeInt(retailerLocations.size)
        retailerLocations.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MerchantUIO> {
        override fun createFromParcel(parcel: Parcel): MerchantUIO {
            return MerchantUIO(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                retailerLocations = List(parcel.readInt()) {
                    // Each location reads its two longs from the same parcel, so they are consumed
                    // in sequence.
                    RetailerLocationUIO.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<MerchantUIO?> {
            return arrayOfNulls(size)
        }
    }
}
