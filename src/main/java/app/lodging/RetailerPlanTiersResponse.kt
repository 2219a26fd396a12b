/*
 * Wraps the plan-tiers reply, which Gson fills from JSON. The class extends GeneralResponse and
 * travels between components as a Parcelable, using the same flagged layout as RetailerPlanPeriod.
 * The companion's copyWithRetailerPlans builds a new instance that keeps every field except the
 * plan list, so callers can swap in a different list without changing the source object.
 */
package app.lodging

import android.os.Parcel
import android.os.Parcelable
import com.evnoto.openpay.data.entities.response.GeneralResponse
import com.google.gson.annotations.SerializedName

data class RetailerPlanTiersResponse(

	@field:SerializedName("androidAppDownloadLink")
	val androidAppDownloadLink: String?,

	@field:SerializedName("customerBalance")
	val customerBalance: CustomerBalance?,

	@field:SerializedName("defaultPlanTransFee")
	val defaultPlanTransFee: Int?,

	@field:SerializedName("iPhoneAppDownloadLink")
	val iPhoneAppDownloadLink: String?,

	@field:SerializedName("mostRecentNotification")
	val mostRecentNotification: String?,

	@field:SerializedName("retailerPlans")
	val retailerPlans: List<RetailerPlan>?,

	@field:SerializedName("systemDownMessage")
	val systemDownMessage: String?
) : GeneralResponse(),Parcelable{
	/**
	 * Follows the write order in writeToParcel. customerBalance and retailerPlans are rebuilt
	 * through their own CREATORs after a presence flag, and the list reads a count before its
	 * elements.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		if (parcel.readInt() == 0) null else CustomerBalance.CREATOR.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		parcel.readString(),
		parcel.readString(),
		// presence flag, then the element count, then each element without its own flag
		if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
			ArrayList<RetailerPlan>(size).also { list -> repeat(size) { list.add(RetailerPlan.CREATOR.createFromParcel(parcel)) } }
		},
		parcel.readString()) {
	}


	// Every nullable non-string value is preceded by a presence flag (0 = null, 1 = present).
	override fun writeToParcel(out: Parcel, flag: Int)=with(out) {

		writeString(androidAppDownloadLink)
		if (customerBalance == null) {
			writeInt(0)
		} else {
			writeInt(1)
			// The nested object's data follows the flag with no extra framing, so
			// CustomerBalance.CREATOR must consume exactly what this writes.
			customerBalance.writeToParcel(out, flag)
		}
		if (defaultPlanTransFee == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(defaultPlanTransFee)
		}
		writeString(iPhoneAppDownloadLink)
		writeString(mostRecentNotification)
		if (retailerPlans == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(retailerPlans.size)
			for (plan in retailerPlans) {
				// Each plan is written without its own flag, so the count written above is the
				// only thing that tells the constructor how many RetailerPlan records to read.
				plan.writeToParcel(out, flag)
			}
		}
		writeString(systemDownMessage)

	}

	override fun describeContents(): Int {
		return 0
	}

	companion object{
		@JvmField val CREATOR =
			object:Parcelable.Creator<RetailerPlanTiersResponse> {
				override fun createFromParcel(parcel: Parcel): RetailerPlanTiersResponse
				{
					return RetailerPlanTiersResponse(parcel)
				}

				override fun newArray(size: Int): Array<RetailerPlanTiersResponse?>
				{
					return arrayOfNulls(size)
				}
			}

		/**
		 * RE-BUILD @RetailerPlanTiersResponse COPY *
		 * WITH NEW LIST @RetailerPlans
		 */
		fun copyWithRetailerPlans(
			retailerPlanTiersResponse: RetailerPlanTiersResponse,
			retailerPlans : ArrayList<RetailerPlan>?) : RetailerPlanTiersResponse
		{
			// Inside run, the parameter retailerPlans takes precedence over the receiver's
			// property of the same name, so the new list is used while the other six fields come
			// from the source. The list is stored as passed, so later changes the caller makes to
			// it appear in the copy. Passing null gives a copy with no plans.
			return retailerPlanTiersResponse.run{
				RetailerPlanTiersResponse(
					androidAppDownloadLink,
					customerBalance,
					defaultPlanTransFee,
					iPhoneAppDownloadLink,
					mostRecentNotification,
					retailerPlans,
					systemDownMessage
				)
			}
		}
	}
}
