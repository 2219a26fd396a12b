package app.lodging

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

data class RetailerPlanPeriod(

	@field:b_2("alertMessage")
	val alertMessage: String?,

	@field:b_2("amountWithoutFee")
	val amountWithoutFee: Double?,

	@field:b_2("defaultPlanTransFee")
	val defaultPlanTransFee: Double?,

	@field:b_2("deposit")
	val deposit: List<Deposit>?,

	@field:b_2("depositExtra")
	val depositExtra: Double?,

	@field:b_2("depositFee")
	val depositFee: Double?,

	@field:b_2("depositModeID")
	val depositModeID: Int?,

	@field:b_2("firstPaymentDefDelayDays")
	val firstPaymentDefDelayDays: Int?,

	@field:b_2("firstPaymentMaxDelayDays")
	val firstPaymentMaxDelayDays: Int?,

	@field:b_2("intervalStep")
	val intervalStep: Int?,

	@field:b_2("intervalType")
	val intervalType: Int?,

	@field:b_2("isCustomerEstablished")
	val isCustomerEstablished: Boolean?,

	@field:b_2("isDefaultPeriod")
	var isDefaultPeriod: Boolean?,

	@field:b_2("isProcessingFeeZERO")
	val isProcessingFeeZERO: Boolean?,

	@field:b_2("isThisPlanMakeSense")
	val isThisPlanMakeSense: Boolean?,

	@field:b_2("minCreditCardValidityMonths")
	val minCreditCardValidityMonths: Int?,

	@field:b_2("minDateCreditCardShouldBeValid")
	val minDateCreditCardShouldBeValid: String?,

	@field:b_2("netDepositAmount")
	val netDepositAmount: Double?,

	@field:b_2("netPurchasePrice")
	val netPurchasePrice: Double?,

	@field:b_2("netTransAmount")
	val netTransAmount: Double?,

	@field:b_2("paymentPeriods")
	val paymentPeriods: Int?,

	@field:b_2("planCreationFee")
	val planCreationFee: Double?,

	@field:b_2("planRedrawFee")
	val planRedrawFee: Double?,

	@field:b_2("retailerPlanID")
	val retailerPlanID: Long?,

	@field:b_2("retailerPlanPeriodID")
	val retailerPlanPeriodID: Long?,

	@field:b_2("totalAmount")
	val totalAmount: Double?,

	@field:b_2("totalDeposit")
	val totalDeposit: Double?,

	@field:b_2("totalFee")
	val totalFee: Double?,

	@field:b_2("transFee")
	val transFee: Double?
) : Parcelable {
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

		if (deposit == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(deposit.size)
			for (item in deposit) {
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

		if (isCustomerEstablished == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(if (isCustomerEstablished) 1 else 0)
		}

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

				override fun newArray(size: Int): Array<RetailerPlanPeriod?> {
					return arrayOfNulls(size)
				}
			}
	}
}
