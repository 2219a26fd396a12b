/*
 * Carries a discount percentage and its dollar cap as two doubles in a Parcel. createFromParcel
 * reads them by position, so the first double read must be discountPercent, as writeToParcel
 * writes it.
 */
package app.payment

import android.os.Parcel
import android.os.Parcelable

data class PercentVoucherDetail(var discountPercent: Double, var maximumDollarAmount: Double): Parcelable {
    companion object CREATOR: Parcelable.Creator<PercentVoucherDetail> {

        override fun createFromParcel(parcel: Parcel): PercentVoucherDetail {
            return PercentVoucherDetail(parcel.readDouble(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<PercentVoucherDetail?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(discountPercent)
        parcel.writeDouble(maximumDollarAmount)
    }
}
