/*
 * Carries one plan parsed by Gson from its annotated keys, writes itself to an Android Parcel and
 * is rebuilt from one, and derives display values from the raw fields. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order with the same null flags,
 * so changing one means changing the other.
 */
package app.lodging

import android.os.Parcel
import android.os.Parcelable
import app.payment2.PlanStatus
import com.evnoto.openpay.presentation.utils.DateUtils
import com.google.gson.annotations.SerializedName

data class Plan(
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("planID")
    val planId: Long?,
    @SerializedName("planLastUpdatedDate")
    val planLastUpdatedDate: String?,
    @SerializedName("planReceivedOnUTC")
    val planReceivedOnUtc: String?,
    @SerializedName("planStatusID")
    val planStatusId: Int?,
    @SerializedName("purchasePrice")
    val purchasePrice: Double?,
    @SerializedName("retailerName")
    val retailerName: String?,
    @SerializedName("totalOutstanding")
    val totalOutstanding: Double?
)  : Parcelable {

    // Each nullable number is preceded by a flag: 0 for null, 1 when a value follows
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (amount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(amount)
        }
        if (planId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(planId)
        }
        // Strings need no flag because writeString accepts null and readString hands it back.
        out.writeString(planLastUpdatedDate)
        out.writeString(planReceivedOnUtc)
        if (planStatusId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(planStatusId)
        }
        if (purchasePrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(purchasePrice)
        }
        out.writeString(retailerName)
        if (totalOutstanding == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(totalOutstanding)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android finds a Parcelable's creator through a static field of that
     * name.
     */
    companion object CREATOR : Parcelable.Creator<Plan> {
        override fun createFromParcel(parcel: Parcel): Plan {
            // Reads back in the exact order writeToParcel wrote, and a flag of 0 gives null
            // without consuming a value. Example: a null amount wrote only 0, so the second
            // readInt here is planId's flag.
            return Plan(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<Plan?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Display name of the PlanStatus matched to planStatusId, which is passed on even when null.
     */
    val statusCode
        get() = PlanStatus.fromPlanStatusId(planStatusId).displayName

    val status
        get() = PlanStatus.fromPlanStatusId(planStatusId).displayColorRes

    /**
     * A null result from the formatter becomes an empty string.
     */
    val lastUpdatedDisplay
        get() = DateUtils.formatter.formatDateString(planLastUpdatedDate, "MMM dd yyyy") ?: ""

    val purchasePriceInt
        get() = (purchasePrice ?: 0.0).toInt()

    val receivedOnDisplay
        get() = DateUtils.formatter.formatDateString(planReceivedOnUtc, "MMM dd yyyy") ?: ""

    /**
     * Price minus outstanding, with a null outstanding taken as 0.0 and a null price giving 0
     * outright. Example: price 200.0 and outstanding 75.5 give 124.5, truncated to 124.
     */
    val outstandingInt
        get() = (if (purchasePrice != null) purchasePrice - (totalOutstanding ?: 0.0) else 0.0).toInt()

    override fun toString(): String {
        return "Plan(amount=$amount, planID=$planId, planLastUpdatedDate=$planLastUpdatedDate, planReceivedOnUTC=$planReceivedOnUtc, planStatusID=$planStatusId, purchasePrice=$purchasePrice, retailerName=$retailerName, totalOutstanding=$totalOutstanding)"
    }
}
