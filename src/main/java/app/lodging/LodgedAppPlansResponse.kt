/*
 * Wraps a lodged plan together with app links and notice strings from the server, travels between
 * Android components as a Parcelable, and converts its plan into a PendingPlan. writeToParcel and
 * LodgedAppPlansCreator keep the same field order, handing the nested plan to LodgedPlan's own
 * writeToParcel and CREATOR after a presence int. toLodgedPlan is meant for successful responses
 * only, since it demands a plan and several of its fields.
 */
package app.lodging

import android.os.Parcel
import android.os.Parcelable
import app.account3.DateRange
import app.account3.PendingPlan
import com.google.gson.annotations.SerializedName
import com.evnoto.openpay.data.entities.response.GeneralResponse
import java.math.BigDecimal

data class LodgedAppPlansResponse(
    @SerializedName("androidAppDownloadLink") val androidAppDownloadLink: String?,
    @SerializedName("iPhoneAppDownloadLink") val iPhoneAppDownloadLink: String?,
    @SerializedName("lodgedPlan") val lodgedPlan: LodgedPlan?,
    @SerializedName("mostRecentNotification") val mostRecentNotification: String?,
    @SerializedName("systemDownMessage") val systemDownMessage: String?
) : GeneralResponse(), Parcelable {
    override fun toString(): String {
        return "LodgedAppPlansResponse(androidAppDownloadLink=${androidAppDownloadLink}, iPhoneAppDownloadLink=${iPhoneAppDownloadLink}, lodgedPlan=${lodgedPlan}, mostRecentNotification=${mostRecentNotification}, systemDownMessage=${systemDownMessage})"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(androidAppDownloadLink)
        parcel.writeString(iPhoneAppDownloadLink)
        // A lone 0 marks a missing plan; otherwise 1 is followed by whatever LodgedPlan writes,
        // which its CREATOR must consume exactly.
        if (lodgedPlan == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            lodgedPlan.writeToParcel(parcel, flags)
        }
        parcel.writeString(mostRecentNotification)
        parcel.writeString(systemDownMessage)
    }

    class LodgedAppPlansCreator : Parcelable.Creator<LodgedAppPlansResponse> {
        /**
         * Reads in the order writeToParcel wrote; the plan is rebuilt only when its marker int is
         * non-zero.
         */
        override fun createFromParcel(parcel: Parcel): LodgedAppPlansResponse = LodgedAppPlansResponse(
                androidAppDownloadLink = parcel.readString(),
                iPhoneAppDownloadLink = parcel.readString(),
                lodgedPlan = if (parcel.readInt() == 0) null else LodgedPlan.CREATOR.createFromParcel(parcel),
                mostRecentNotification = parcel.readString(),
                systemDownMessage = parcel.readString()
        )

        override fun newArray(length: Int): Array<LodgedAppPlansResponse?> = arrayOfNulls(length)
    }

    companion object {
        @JvmField
        val CREATOR = LodgedAppPlansCreator()
    }

    /**
     * Throws IllegalArgumentException when there is no plan, and a NullPointerException from !! if
     * retailerAppPlanId, retailerLocationId, retailerId, retailerLocationOriginId, purchasePrice
     * or creditCheckRequired is null; only retailerName has a fallback, the empty string.
     */
    fun toLodgedPlan(): PendingPlan {
        if(lodgedPlan == null) {
            throw IllegalArgumentException("Lodged plan should not be null, unless the GeneralResponse error scenario has been triggered. " +
                    "In that case, this mapping should never occur")
        }

        // purchaseAmount goes through the price's string form, so a price printing as "19.99"
        // becomes a BigDecimal with exactly those digits; DateRange receives retailerLocationId
        // first, then retailerId.
        return PendingPlan(
                orderId = lodgedPlan.retailerAppPlanId!!,
                retailerName = lodgedPlan.retailerName ?: "",
                retailerLocation = DateRange(lodgedPlan.retailerLocationId!!, lodgedPlan.retailerId!!),
                retailerOriginId = lodgedPlan.retailerLocationOriginId!!,
                purchaseAmount = BigDecimal(lodgedPlan.purchasePrice!!.toString()),
                isCreditCheckRequired = lodgedPlan.creditCheckRequired!!
        )
    }
}
