/*
 * Parcels a retailer location as two longs, id then retailerId, and reads them back in that same
 * order; MerchantUIO calls both methods directly to nest locations inside its own parcel.
 */
package merchant

import android.os.Parcel
import android.os.Parcelable

data class RetailerLocationUIO(
    val id: Long,
    val retailerId: Long
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(retailerId)
    }

    companion object CREATOR : Parcelable.Creator<RetailerLocationUIO> {
        override fun createFromParcel(parcel: Parcel): RetailerLocationUIO {
            return RetailerLocationUIO(
                id = parcel.readLong(),
                retailerId = parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<RetailerLocationUIO?> {
            return arrayOfNulls(size)
        }
    }
}
