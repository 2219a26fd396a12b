/*
 * Describes one voucher that can apply to a plan and copies it field by field through a Parcel. It
 * holds three ids, an optional claim code, a total discount, a type id, a best-value flag and
 * optional percent details. createFromParcel reads in the exact order that writeToParcel writes.
 */
package app.payment

import android.os.Parcel
import android.os.Parcelable

data class PlanVoucher(
    val customerVoucherID: Long,
    val voucherCodeId: Long,
    val voucherId: Long,
    val voucherClaimCode: String?,
    val totalDiscount: Double,
    var discountTypeId: Int,
    val isBestValue: Boolean,
    val percentVoucherDetail: PercentVoucherDetail?
): Parcelable {
    companion object CREATOR: Parcelable.Creator<PlanVoucher> {
        override fun createFromParcel(parcel: Parcel): PlanVoucher {
            val customerVoucherId = parcel.readLong()
            val voucherCodeId = parcel.readLong()
            val voucherId = parcel.readLong()
            val voucherClaimCode = parcel.readString()
            val totalDiscount = parcel.readDouble()
            val discountTypeId = parcel.readInt()
            // The boolean is stored as an int, 1 for true and 0 for false, and any non-zero value
            // reads back as true.
            val isBestValue = parcel.readInt() != 0
            var percentVoucherDetail: PercentVoucherDetail? = null
            // A non-zero presence flag means PercentVoucherDetail's two doubles follow; with 0
            // nothing follows and the field stays null.
            if (parcel.readInt() != 0) {
                percentVoucherDetail = PercentVoucherDetail.CREATOR.createFromParcel(parcel)
            }
            return PlanVoucher(customerVoucherId, voucherCodeId, voucherId, voucherClaimCode, totalDiscount, discountTypeId, isBestValue, percentVoucherDetail)
        }

        override fun newArray(size: Int): Array<PlanVoucher?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(customerVoucherID)
        parcel.writeLong(voucherCodeId)
        parcel.writeLong(voucherId)
        parcel.writeString(voucherClaimCode)
        parcel.writeDouble(totalDiscount)
        parcel.writeInt(discountTypeId)
        parcel.writeInt(if (isBestValue) 1 else 0)
        // The flag tells the reader whether to read the nested detail; for example, a voucher
        // without details writes only 0 after the isBestValue int.
        if (percentVoucherDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            percentVoucherDetail.writeToParcel(parcel, flags)
        }
    }

}
