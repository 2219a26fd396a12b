/*
 * Carries one lodged plan record that Gson decodes from JSON through the serialized-name
 * annotations, and passes it between Android components as a Parcelable. writeToParcel flattens
 * the eleven properties in declaration order, and the CREATOR companion rebuilds them by reading
 * that same sequence back, so both sides share one field order that must change together. The
 * nullable numbers, the Boolean and the nested PlanVoucher are each preceded by an int flag, where
 * 0 means absent. Strings rely on Parcel's own null handling. equals, hashCode and toString cover
 * all eleven properties.
 */
package app.lodging

import android.os.Parcel
import android.os.Parcelable
import app.data.ParcelHelper
import app.payment.PlanVoucher
import com.google.gson.annotations.SerializedName as FieldName

class LodgedPlan(
    @field:FieldName("goodsDescription") val goodsDescription: String?,
    @field:FieldName("isCreditCheckRequired") val creditCheckRequired: Boolean?,
    @field:FieldName("locationName") val locationName: String?,
    @field:FieldName("planVoucher") val planVoucher: PlanVoucher?,
    @field:FieldName("purchasePrice") val purchasePrice: Double?,
    @field:FieldName("retailerAppPlanID") val retailerAppPlanId: Long?,
    @field:FieldName("retailerEmployeeID") val retailerEmployeeId: String?,
    @field:FieldName("retailerID") val retailerId: Long?,
    @field:FieldName("retailerLocationID") val retailerLocationId: Long?,
    @field:FieldName("retailerLocationOriginID") val retailerLocationOriginId: Long?,
    @field:FieldName("retailerName") val retailerName: String?
) : Parcelable {

    /**
     * Writes fields in exactly the order createFromParcel reads them. Adding, removing or
     * reordering one write without the matching read shifts every later value, so a flag int could
     * end up read as part of a long.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are written as a presence flag followed by the value; the helpers write both.
        parcel.writeString(goodsDescription)
        // A null Boolean leaves only a 0 flag. On the read side a nonzero flag is followed by an
        // int that means true when it is nonzero.
        if (creditCheckRequired == null) {
            parcel.writeInt(0x0)
        } else {
            ParcelHelper.writeBooleanField(parcel, 0x1, creditCheckRequired)
        }
        parcel.writeString(locationName)
        // The voucher is written inline through its own writeToParcel rather than as a tagged
        // Parcelable, so no class name goes into the parcel and the reader must call
        // PlanVoucher.CREATOR directly.
        if (planVoucher == null) {
            parcel.writeInt(0x0)
        } else {
            parcel.writeInt(0x1)
            planVoucher.writeToParcel(parcel, flags)
        }
        if (purchasePrice == null) {
            parcel.writeInt(0x0)
        } else {
            parcel.writeInt(0x1)
            parcel.writeDouble(purchasePrice)
        }
        // The four Long identifiers share one pattern: a lone 0 for null, or a flag and the long,
        // which createFromParcel reads back with readInt and then readLong.
        if (retailerAppPlanId == null) {
            parcel.writeInt(0x0)
        } else {
            ParcelHelper.writeLongField(parcel, 0x1, retailerAppPlanId)
        }
        parcel.writeString(retailerEmployeeId)
        if (retailerId == null) {
            parcel.writeInt(0x0)
        } else {
            ParcelHelper.writeLongField(parcel, 0x1, retailerId)
        }
        if (retailerLocationId == null) {
            parcel.writeInt(0x0)
        } else {
            ParcelHelper.writeLongField(parcel, 0x1, retailerLocationId)
        }
        if (retailerLocationOriginId == null) {
            parcel.writeInt(0x0)
        } else {
            ParcelHelper.writeLongField(parcel, 0x1, retailerLocationOriginId)
        }
        parcel.writeString(retailerName)
    }

    /**
     * Labels use the JSON key spellings, such as isCreditCheckRequired and retailerAppPlanID,
     * rather than the Kotlin property names, and null fields print as the text null.
     */
    override fun toString(): String {
        return StringBuilder().apply {
            append("LodgedPlan(")
            append("goodsDescription=").append(goodsDescription)
            append(", ")
            append("isCreditCheckRequired=").append(creditCheckRequired)
            append(", ")
            append("locationName=").append(locationName)
            append(", ")
            append("planVoucher=").append(planVoucher)
            append(", ")
            append("purchasePrice=").append(purchasePrice)
            append(", ")
            append("retailerAppPlanID=").append(retailerAppPlanId)
            append(", ")
            append("retailerEmployeeID=").append(retailerEmployeeId)
            append(", ")
            append("retailerID=").append(retailerId)
            append(", ")
            append("retailerLocationID=").append(retailerLocationId)
            append(", ")
            append("retailerLocationOriginID=").append(retailerLocationOriginId)
            append(", ")
            append("retailerName=").append(retailerName)
            append(')')
        }.toString()
    }

    /**
     * Returning 0 flags no special objects, such as file descriptors, in this parcel output.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares every property with Kotlin's null-safe ==, so two instances are equal only when all
     * eleven match, with null matching only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LodgedPlan) {
            return false
        }
        if (goodsDescription != other.goodsDescription) {
            return false
        }
        if (creditCheckRequired != other.creditCheckRequired) {
            return false
        }
        if (locationName != other.locationName) {
            return false
        }
        if (planVoucher != other.planVoucher) {
            return false
        }
        // Casting to Any? forces boxed Double.equals instead of IEEE comparison, so NaN equals NaN
        // and 0.0 differs from -0.0. This keeps equals consistent with the Double.hashCode used
        // below.
        if ((purchasePrice as Any?) != other.purchasePrice) {
            return false
        }
        if (retailerAppPlanId != other.retailerAppPlanId) {
            return false
        }
        if (retailerEmployeeId != other.retailerEmployeeId) {
            return false
        }
        if (retailerId != other.retailerId) {
            return false
        }
        if (retailerLocationId != other.retailerLocationId) {
            return false
        }
        if (retailerLocationOriginId != other.retailerLocationOriginId) {
            return false
        }
        if (retailerName != other.retailerName) {
            return false
        }
        return true
    }

    /**
     * Folds each field in declaration order with the 31 multiplier, and a null adds 0. With only
     * retailerName set, the result is just retailerName.hashCode(), because every earlier step
     * leaves 0.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (goodsDescription?.hashCode() ?: 0x0)
        result = 31 * result + (creditCheckRequired?.hashCode() ?: 0x0)
        result = 31 * result + (locationName?.hashCode() ?: 0x0)
        result = 31 * result + (planVoucher?.hashCode() ?: 0x0)
        result = 31 * result + (purchasePrice?.hashCode() ?: 0x0)
        result = 31 * result + (retailerAppPlanId?.hashCode() ?: 0x0)
        result = 31 * result + (retailerEmployeeId?.hashCode() ?: 0x0)
        result = 31 * result + (retailerId?.hashCode() ?: 0x0)
        result = 31 * result + (retailerLocationId?.hashCode() ?: 0x0)
        result = 31 * result + (retailerLocationOriginId?.hashCode() ?: 0x0)
        result = 31 * result + (retailerName?.hashCode() ?: 0x0)
        return result
    }

    /**
     * Naming the companion CREATOR exposes it as the static LodgedPlan.CREATOR field that
     * Android's Parcelable lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<LodgedPlan> {
        /**
         * Constructor arguments are evaluated left to right, so the reads consume the parcel in
         * the sequence writeToParcel used. Each flag read decides whether the value after it is
         * read at all.
         */
        override fun createFromParcel(parcel: Parcel): LodgedPlan {
            return LodgedPlan(
                parcel.readString(),
                if (parcel.readInt() == 0x0) {
                    null
                } else {
                    // Reads the Boolean as an int, where nonzero means true; a flag of 1 followed
                    // by 0 yields false.
                    parcel.readInt() != 0x0
                },
                parcel.readString(),
                if (parcel.readInt() == 0x0) {
                    null
                } else {
                    PlanVoucher.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0x0) {
                    null
                } else {
                    parcel.readDouble()
                },
                if (parcel.readInt() == 0x0) {
                    null
                } else {
                    parcel.readLong()
                },
                parcel.readString(),
                if (parcel.readInt() == 0x0) {
                    null
                } else {
                    parcel.readLong()
                },
                if (parcel.readInt() == 0x0) {
                    null
                } else {
                    parcel.readLong()
                },
                if (parcel.readInt() == 0x0) {
                    null
                } else {
                    parcel.readLong()
                },
                parcel.readString()
            )
        }

        /**
         * Supplies an all-null array of the requested size, which Parcel fills when reading arrays
         * of this type.
         */
        override fun newArray(size: Int): Array<LodgedPlan?> {
            return arrayOfNulls(size)
        }
    }
}
