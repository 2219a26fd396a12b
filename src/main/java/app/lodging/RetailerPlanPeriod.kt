/*
 * Holds one payment-plan period that Gson fills from JSON through the @SerializedName keys, and
 * passes it between Android components as a Parcelable. writeToParcel writes the fields in
 * declaration order, and the Parcel constructor reads them back in that same order. CREATOR is the
 * entry point Android uses to rebuild an instance. Both sides must change together, because
 * adding, removing or reordering a field on one side only moves every later read onto the wrong
 * bytes.
 */
package app.lodging

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a JSON key missing from the payload leaves that property null.
 * isDefaultPeriod is the only var, so it can change after parsing while the other properties stay
 * fixed.
 */
data class RetailerPlanPeriod(

	@field:SerializedName("alertMessage")
	val alertMessage: String?,

	@field:SerializedName("amountWithoutFee")
	val amountWithoutFee: Double?,

	@field:SerializedName("defaultPlanTransFee")
	val defaultPlanTransFee: Double?,

	@field:SerializedName("deposit")
	val deposit: List<Deposit>?,

	@field:SerializedName("depositExtra")
	val depositExtra: Double?,

	@field:SerializedName("depositFee")
	val depositFee: Double?,

	@field:SerializedName("depositModeID")
	val depositModeID: Int?,

	@field:SerializedName("firstPaymentDefDelayDays")
	val firstPaymentDefDelayDays: Int?,

	@field:SerializedName("firstPaymentMaxDelayDays")
	val firstPaymentMaxDelayDays: Int?,

	@field:SerializedName("intervalStep")
	val intervalStep: Int?,

	@field:SerializedName("intervalType")
	val intervalType: Int?,

	@field:SerializedName("isCustomerEstablished")
	val isCustomerEstablished: Boolean?,

	@field:SerializedName("isDefaultPeriod")
	var isDefaultPeriod: Boolean?,

	@field:SerializedName("isProcessingFeeZERO")
	val isProcessingFeeZERO: Boolean?,

	@field:SerializedName("isThisPlanMakeSense")
	val isThisPlanMakeSense: Boolean?,

	@field:SerializedName("minCreditCardValidityMonths")
	val minCreditCardValidityMonths: Int?,

	@field:SerializedName("minDateCreditCardShouldBeValid")
	val minDateCreditCardShouldBeValid: String?,

	@field:SerializedName("netDepositAmount")
	val netDepositAmount: Double?,

	@field:SerializedName("netPurchasePrice")
	val netPurchasePrice: Double?,

	@field:SerializedName("netTransAmount")
	val netTransAmount: Double?,

	@field:SerializedName("paymentPeriods")
	val paymentPeriods: Int?,

	@field:SerializedName("planCreationFee")
	val planCreationFee: Double?,

	@field:SerializedName("planRedrawFee")
	val planRedrawFee: Double?,

	@field:SerializedName("retailerPlanID")
	val retailerPlanID: Long?,

	@field:SerializedName("retailerPlanPeriodID")
	val retailerPlanPeriodID: Long?,

	@field:SerializedName("totalAmount")
	val totalAmount: Double?,

	@field:SerializedName("totalDeposit")
	val totalDeposit: Double?,

	@field:SerializedName("totalFee")
	val totalFee: Double?,

	@field:SerializedName("transFee")
	val transFee: Double?
) : Parcelable {
	// Reads in the order writeToParcel wrote. Each flagged value is a readInt, followed by the
	// payload only when that int is non-zero: for amountWithoutFee = 12.5 it reads 1 and then
	// 12.5, and for null it reads only 0 and moves to the next field. Booleans come back as an int
	// compared with 0.
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readDouble(),
		if (parcel.readInt() == 0) null else parcel.readDouble(),
		// presence flag, then the element count, then each element without its own flag
		if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
			ArrayList<Deposit>(size).also { list -> repeat(size) { list.add(Deposit.CREATOR.createFromParcel(parcel)) } }
		},
		if (parcel.readInt() == 0) null else parcel.readDouble(),
		if (parcel.readInt() == 0) null else parcel.readDouble(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt() != 0,
		if (parcel.readInt() == 0) null else parcel.readInt() != 0,
		if (parcel.readInt() == 0) null else parcel.readInt() != 0,
		if (parcel.readInt() == 0) null else parcel.readInt() != 0,
		if (parcel.readInt() == 0) null else parcel.readInt(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readDouble(),
		if (parcel.readInt() == 0) null else parcel.readDouble(),
		if (parcel.readInt() == 0) null else parcel.readDouble(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readDouble(),
		if (parcel.readInt() == 0) null else parcel.readDouble(),
		if (parcel.readInt() == 0) null else parcel.readLong(),
		if (parcel.readInt() == 0) null else parcel.readLong(),
		if (parcel.readInt() == 0) null else parcel.readDouble(),
		if (parcel.readInt() == 0) null else parcel.readDouble(),
		if (parcel.readInt() == 0) null else parcel.readDouble(),
		if (parcel.readInt() == 0) null else parcel.readDouble()) {
	}

	// Every nullable value is preceded by a presence flag (0 = null, 1 = present).
	override fun writeToParcel(out: Parcel, flag: Int) = with(out) {

		// Strings take no presence flag, because writeString records a null itself and the
		// matching readString in the constructor returns it.
		writeString(alertMessage)

		if (amountWithoutFee == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeDouble(amountWithoutFee)
		}

		if (defaultPlanTransFee == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeDouble(defaultPlanTransFee)
		}

		// An empty list still writes flag 1 and size 0, so it comes back as an empty list rather
		// than null. A list of two deposits writes 1, then 2, then the two deposit records back to
		// back.
		if (deposit == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(deposit.size)
			for (item in deposit) {
				// The constructor rebuilds each element through Deposit.CREATOR, so this relies on
				// that creator reading exactly what Deposit's writeToParcel writes here.
				item.writeToParcel(out, flag)
			}
		}

		if (depositExtra == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeDouble(depositExtra)
		}

		if (depositFee == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeDouble(depositFee)
		}

		if (depositModeID == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(depositModeID)
		}

		if (firstPaymentDefDelayDays == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(firstPaymentDefDelayDays)
		}

		if (firstPaymentMaxDelayDays == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(firstPaymentMaxDelayDays)
		}

		if (intervalStep == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(intervalStep)
		}

		if (intervalType == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(intervalType)
		}

		// Booleans are written as 1 or 0 after the presence flag, which gives three states: 0
		// alone means null, 1 then 1 means true, and 1 then 0 means false.
		if (isCustomerEstablished == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(if (isCustomerEstablished) 1 else 0)
		}

		// isDefaultPeriod is a var, so Kotlin cannot smart-cast it after a null check. Copying it
		// into a local val gives a stable value to test and write.
		val defaultPeriod = isDefaultPeriod
		if (defaultPeriod == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(if (defaultPeriod) 1 else 0)
		}

		if (isProcessingFeeZERO == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(if (isProcessingFeeZERO) 1 else 0)
		}

		if (isThisPlanMakeSense == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(if (isThisPlanMakeSense) 1 else 0)
		}

		if (minCreditCardValidityMonths == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(minCreditCardValidityMonths)
		}

		// This second string is written without a flag, like alertMessage. Its place between
		// minCreditCardValidityMonths and netDepositAmount must match the readString in the
		// constructor.
		writeString(minDateCreditCardShouldBeValid)

		if (netDepositAmount == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeDouble(netDepositAmount)
		}

		if (netPurchasePrice == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeDouble(netPurchasePrice)
		}

		if (netTransAmount == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeDouble(netTransAmount)
		}

		if (paymentPeriods == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(paymentPeriods)
		}

		if (planCreationFee == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeDouble(planCreationFee)
		}

		if (planRedrawFee == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeDouble(planRedrawFee)
		}

		// The two IDs are Longs, so they use writeLong here and readLong in the constructor. Using
		// a different width on either side would misalign every field after it.
		if (retailerPlanID == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeLong(retailerPlanID)
		}

		if (retailerPlanPeriodID == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeLong(retailerPlanPeriodID)
		}

		if (totalAmount == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeDouble(totalAmount)
		}

		if (totalDeposit == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeDouble(totalDeposit)
		}

		if (totalFee == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeDouble(totalFee)
		}

		if (transFee == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeDouble(transFee)
		}
	}

	// Returns 0 because no field holds a file descriptor.
	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR =
			object : Parcelable.Creator<RetailerPlanPeriod> {
				override fun createFromParcel(parcel: Parcel): RetailerPlanPeriod {
					return RetailerPlanPeriod(parcel)
				}

				// Supplies an array of nulls of the requested size for the framework to fill.
				override fun newArray(size: Int): Array<RetailerPlanPeriod?> {
					return arrayOfNulls(size)
				}
			}
	}
}
