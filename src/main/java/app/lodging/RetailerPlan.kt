/*
 * Holds one retailer's plan terms (deposit percentages, purchase limits, fees, plan type, validity
 * dates and a list of periods), filled by Gson from JSON keys given in each @SerializedName, with
 * every field nullable. The two date strings and the plan type are private and read through
 * getters, the dates passed through DateUtils.formatter first. The Parcelable support is written
 * by hand: writeToParcel puts each nullable field as an int presence flag followed by its value,
 * and CREATOR.createFromParcel reads the same sequence back. The two methods must change together,
 * field for field and in the same order, or every later read picks up the wrong bytes.
 */
package app.lodging

import android.os.Parcel
import android.os.Parcelable
import app.payment2.PlanType
import com.google.gson.annotations.SerializedName
import com.evnoto.openpay.presentation.utils.DateUtils

/**
 * The JSON key "planTypeID" fills the planType property, and toString labels it the same way. Any
 * field may be null when its key is absent from the JSON.
 */
data class RetailerPlan(
	@SerializedName("defaultDepositPercent") val defaultDepositPercent: Double?,
	@SerializedName("defaultIntervalType") val defaultIntervalType: Int?,
	@SerializedName("defaultPlanTransFee") val defaultPlanTransFee: Double?,
	@SerializedName("fromDate") private val fromDate: String?,
	@SerializedName("isCreditCheckRequired") val isCreditCheckRequired: Boolean?,
	@SerializedName("isProcessingFeeZERO") val isProcessingFeeZERO: Boolean?,
	@SerializedName("maxDepositPercent") val maxDepositPercent: Double?,
	@SerializedName("maxPurchase") val maxPurchase: Double?,
	@SerializedName("minDepositPercent") val minDepositPercent: Double?,
	@SerializedName("minPurchase") val minPurchase: Double?,
	@SerializedName("netPurchasePrice") val netPurchasePrice: Double?,
	@SerializedName("planCreationFee") val planCreationFee: Int?,
	@SerializedName("planRedrawFee") val planRedrawFee: Int?,
	@SerializedName("planTypeID") private val planType: PlanType?,
	@SerializedName("plusAutoCreditAmount") val plusAutoCreditAmount: Double?,
	@SerializedName("preAuthPercentage") val preAuthPercentage: Int?,
	@SerializedName("retailerPlanID") val retailerPlanID: Long?,
	@SerializedName("retailerPlanPeriods") val retailerPlanPeriods: List<RetailerPlanPeriod>?,
	@SerializedName("toDate") private val toDate: String?
) : Parcelable {
	
	/**
	 * Hands the raw fromDate and this pattern to DateUtils.formatter.formatDateString, and turns a
	 * null result into an empty string, so callers never get null here.
	 */
	fun getFromDate() = DateUtils.formatter.formatDateString(fromDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") ?: ""
	fun getPlanType() = planType
	/**
	 * Same handling as getFromDate, applied to toDate.
	 */
	fun getToDate() = DateUtils.formatter.formatDateString(toDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") ?: ""
	
	/**
	 * Prints the raw stored date strings, not the values that getFromDate and getToDate return.
	 */
	override fun toString(): String {
		return "RetailerPlan(defaultDepositPercent=$defaultDepositPercent, defaultIntervalType=$defaultIntervalType, defaultPlanTransFee=$defaultPlanTransFee, fromDate=$fromDate, isCreditCheckRequired=$isCreditCheckRequired, isProcessingFeeZERO=$isProcessingFeeZERO, maxDepositPercent=$maxDepositPercent, maxPurchase=$maxPurchase, minDepositPercent=$minDepositPercent, minPurchase=$minPurchase, netPurchasePrice=$netPurchasePrice, planCreationFee=$planCreationFee, planRedrawFee=$planRedrawFee, planTypeID=$planType, plusAutoCreditAmount=$plusAutoCreditAmount, preAuthPercentage=$preAuthPercentage, retailerPlanID=$retailerPlanID, retailerPlanPeriods=$retailerPlanPeriods, toDate=$toDate)"
	}
	
	/**
	 * Zero means the parcel holds no file descriptors or other special objects.
	 */
	override fun describeContents() = 0
	/**
	 * Each nullable primitive is written as a flag and then its value: a null
	 * defaultDepositPercent writes only int 0, while 12.5 writes int 1 and then double 12.5. On
	 * reading, a 0 flag yields null and no value is consumed.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		if (defaultDepositPercent == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeDouble(defaultDepositPercent)
		}
		if (defaultIntervalType == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(defaultIntervalType)
		}
		if (defaultPlanTransFee == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeDouble(defaultPlanTransFee)
		}
		// Strings carry no separate flag because Parcel.writeString accepts null and readString
		// returns it.
		dest.writeString(fromDate)
		if (isCreditCheckRequired == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			// Booleans become a flag plus 1 or 0, so the three states null, true and false stay
			// distinct: 0, then 1 1, then 1 0.
			dest.writeInt(if (isCreditCheckRequired) 1 else 0)
		}
		if (isProcessingFeeZERO == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(if (isProcessingFeeZERO) 1 else 0)
		}
		if (maxDepositPercent == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeDouble(maxDepositPercent)
		}
		if (maxPurchase == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeDouble(maxPurchase)
		}
		if (minDepositPercent == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeDouble(minDepositPercent)
		}
		if (minPurchase == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeDouble(minPurchase)
		}
		if (netPurchasePrice == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeDouble(netPurchasePrice)
		}
		if (planCreationFee == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(planCreationFee)
		}
		if (planRedrawFee == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(planRedrawFee)
		}
		if (planType == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			// The enum travels by constant name and is read back with PlanType.valueOf, which
			// throws IllegalArgumentException if the name matches no constant.
			dest.writeString(planType.name)
		}
		if (plusAutoCreditAmount == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeDouble(plusAutoCreditAmount)
		}
		if (preAuthPercentage == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(preAuthPercentage)
		}
		if (retailerPlanID == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeLong(retailerPlanID)
		}
		if (retailerPlanPeriods == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			// The element count goes first so the reader knows how many RetailerPlanPeriod records
			// follow. An empty list writes flag 1 and size 0 and reads back as an empty list, not
			// null.
			dest.writeInt(retailerPlanPeriods.size)
			for (period in retailerPlanPeriods) {
				period.writeToParcel(dest, flags)
			}
		}
		// toDate must stay the final write, because the last argument of createFromParcel is a
		// plain readString.
		dest.writeString(toDate)
	}
	
	/**
	 * Compares the raw private date strings, so two plans whose dates are written differently but
	 * format to the same text are not equal.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is RetailerPlan) return false
		// Doubles are compared as objects, so NaN equals NaN and 0.0 differs from -0.0
		if (defaultDepositPercent as Any? != other.defaultDepositPercent) return false
		if (defaultIntervalType != other.defaultIntervalType) return false
		if (defaultPlanTransFee as Any? != other.defaultPlanTransFee) return false
		if (fromDate != other.fromDate) return false
		if (isCreditCheckRequired != other.isCreditCheckRequired) return false
		if (isProcessingFeeZERO != other.isProcessingFeeZERO) return false
		if (maxDepositPercent as Any? != other.maxDepositPercent) return false
		if (maxPurchase as Any? != other.maxPurchase) return false
		if (minDepositPercent as Any? != other.minDepositPercent) return false
		if (minPurchase as Any? != other.minPurchase) return false
		if (netPurchasePrice as Any? != other.netPurchasePrice) return false
		if (planCreationFee != other.planCreationFee) return false
		if (planRedrawFee != other.planRedrawFee) return false
		if (planType != other.planType) return false
		if (plusAutoCreditAmount as Any? != other.plusAutoCreditAmount) return false
		if (preAuthPercentage != other.preAuthPercentage) return false
		if (retailerPlanID != other.retailerPlanID) return false
		if (retailerPlanPeriods != other.retailerPlanPeriods) return false
		if (toDate != other.toDate) return false
		return true
	}
	
	/**
	 * Uses the same fields as equals, so equal plans give equal hashes. Int fields are added
	 * directly because an Int's hash is its own value. Example: with defaultDepositPercent null
	 * and defaultIntervalType 3, result is 0 and then 31 * 0 + 3 = 3 before the remaining 17
	 * fields fold in. Int overflow wraps silently, which hashing tolerates.
	 */
	override fun hashCode(): Int {
		var result = defaultDepositPercent?.hashCode() ?: 0
		result = 31 * result + (defaultIntervalType ?: 0)
		result = 31 * result + (defaultPlanTransFee?.hashCode() ?: 0)
		result = 31 * result + (fromDate?.hashCode() ?: 0)
		result = 31 * result + (isCreditCheckRequired?.hashCode() ?: 0)
		result = 31 * result + (isProcessingFeeZERO?.hashCode() ?: 0)
		result = 31 * result + (maxDepositPercent?.hashCode() ?: 0)
		result = 31 * result + (maxPurchase?.hashCode() ?: 0)
		result = 31 * result + (minDepositPercent?.hashCode() ?: 0)
		result = 31 * result + (minPurchase?.hashCode() ?: 0)
		result = 31 * result + (netPurchasePrice?.hashCode() ?: 0)
		result = 31 * result + (planCreationFee ?: 0)
		result = 31 * result + (planRedrawFee ?: 0)
		result = 31 * result + (planType?.hashCode() ?: 0)
		result = 31 * result + (plusAutoCreditAmount?.hashCode() ?: 0)
		result = 31 * result + (preAuthPercentage ?: 0)
		result = 31 * result + (retailerPlanID?.hashCode() ?: 0)
		result = 31 * result + (retailerPlanPeriods?.hashCode() ?: 0)
		result = 31 * result + (toDate?.hashCode() ?: 0)
		return result
	}
	
	/**
	 * Android finds the Creator through a static field named CREATOR, and naming the companion
	 * object CREATOR gives the class that field.
	 */
	companion object CREATOR : Parcelable.Creator<RetailerPlan> {
		/**
		 * Kotlin evaluates constructor arguments left to right, so each readInt flag is consumed
		 * just before its value, mirroring writeToParcel in order.
		 */
		override fun createFromParcel(parcel: Parcel) = RetailerPlan(
			if (parcel.readInt() == 0) null else parcel.readDouble(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
			if (parcel.readInt() == 0) null else parcel.readDouble(),
			parcel.readString(),
			if (parcel.readInt() == 0) null else parcel.readInt() != 0,
			if (parcel.readInt() == 0) null else parcel.readInt() != 0,
			if (parcel.readInt() == 0) null else parcel.readDouble(),
			if (parcel.readInt() == 0) null else parcel.readDouble(),
			if (parcel.readInt() == 0) null else parcel.readDouble(),
			if (parcel.readInt() == 0) null else parcel.readDouble(),
			if (parcel.readInt() == 0) null else parcel.readDouble(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
			if (parcel.readInt() == 0) null else PlanType.valueOf(parcel.readString()!!),
			if (parcel.readInt() == 0) null else parcel.readDouble(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
			if (parcel.readInt() == 0) null else parcel.readLong(),
			if (parcel.readInt() == 0) {
				null
			} else {
				// Reads the count written by writeToParcel, then builds exactly that many periods
				// with RetailerPlanPeriod.CREATOR.
				val size = parcel.readInt()
				val list = ArrayList<RetailerPlanPeriod>(size)
				repeat(size) { list.add(RetailerPlanPeriod.CREATOR.createFromParcel(parcel)) }
				list
			},
			parcel.readString()
		)
		
		/**
		 * Parcel uses this to size typed arrays of RetailerPlan before filling them.
		 */
		override fun newArray(size: Int): Array<RetailerPlan?> =
			arrayOfNulls(size)
	}
	
}
