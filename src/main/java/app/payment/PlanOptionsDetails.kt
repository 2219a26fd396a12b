/*
 * Groups an optional retailer name, a list of plan options, a minimum and maximum first-instalment
 * date and a list of eligible vouchers, and carries the whole tree through a Parcel. Each list is
 * written as a count followed by its items, and each item uses its own writer and CREATOR.
 */
package app.payment

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

data class PlanOptionsDetails(
    val retailerName: String?,
    val planOptions: List<PlanOption>,
    val firstInstalmentMinDate: LocalDate,
    val firstInstalmentMaxDate: LocalDate,
    val eligiblePlanVouchers: List<PlanVoucher>
): Parcelable {
    companion object CREATOR : Parcelable.Creator<PlanOptionsDetails> {
        override fun createFromParcel(parcel: Parcel): PlanOptionsDetails {

            fun extractPlanOptions(): List<PlanOption> {
                return (1..parcel.readInt()).map { PlanOption.CREATOR.createFromParcel(parcel) }
            }

            // Uses the same count-then-items layout as the plan options; a zero count gives an
            // empty list.
            fun extractEligibleVouchers(): List<PlanVoucher> {
                val numberOfVouchers = parcel.readInt()
                val eligibleVouchers = (1..numberOfVouchers).map { PlanVoucher.CREATOR.createFromParcel(parcel) }
                return eligibleVouchers
            }

            // Kotlin evaluates these arguments left to right, and that order is what makes the
            // reads match writeToParcel. Reordering them, or the constructor's parameters, would
            // misread the parcel.
            return PlanOptionsDetails(
                parcel.readString(),
                extractPlanOptions(),
                parcel.readSerializable() as LocalDate,
                parcel.readSerializable() as LocalDate,
                extractEligibleVouchers()
            )
        }

        override fun newArray(size: Int): Array<PlanOptionsDetails?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(retailerName)
        parcel.writeInt(planOptions.size)
        planOptions.forEach{ planOption -> planOption.writeToParcel(parcel, flags) }
        parcel.writeSerializable(firstInstalmentMinDate)
        parcel.writeSerializable(firstInstalmentMaxDate)
        parcel.writeInt(eligiblePlanVouchers.size)
        eligiblePlanVouchers.forEach{ planVoucher -> planVoucher.writeToParcel(parcel, flags) }
    }

}
