/*
 * Describes one payment plan choice, with its interval, a deposit, later payments, totals and an
 * optional APR, and moves it through a Parcel. The writer and the reader walk the fields in the
 * same fixed order. Each Payment is nested by calling its own writeToParcel and CREATOR directly,
 * and the payment list is prefixed with its size. The boolean and the nullable APR are encoded
 * through ints.
 */
package app.payment

import android.os.Parcel
import android.os.Parcelable
import app.recurrence.Interval
import java.math.BigDecimal

data class PlanOption(
    val intervalType: Interval,
    val isDefault: Boolean,
    val deposit: Payment,
    val payments: List<Payment>,
    val planOptionId: Long,
    val totalAmount: BigDecimal,
    val totalFees: BigDecimal,
    val apr: Double?): Parcelable {

    companion object CREATOR : Parcelable.Creator<PlanOption> {
        /**
         * Returns a copy with the given payment list in place of the old one and every other field
         * carried over unchanged.
         */
        fun withPayments(planOption: PlanOption, payments: ArrayList<Payment>): PlanOption {
            return PlanOption(
                planOption.intervalType,
                planOption.isDefault,
                planOption.deposit,
                payments,
                planOption.planOptionId,
                planOption.totalAmount,
                planOption.totalFees,
                planOption.apr,
            )
        }

        override fun createFromParcel(parcel: Parcel): PlanOption {

            fun extractPayments(): List<Payment> {
                // Payments follow their count; a count of 0 or less yields an empty list.
                return (1..parcel.readInt()).map { Payment.CREATOR.createFromParcel(parcel) }
            }

            // If the parcel held a null interval, the !! throws here.
            val intervalType = parcel.readParcelable<Interval>(PlanOption::class.java.classLoader)!!
            val isDefault = parcel.readInt() != 0
            val deposit = Payment.CREATOR.createFromParcel(parcel)
            val payments = extractPayments()
            val planOptionId = parcel.readLong()
            val totalAmount = parcel.readSerializable() as BigDecimal
            val totalFees = parcel.readSerializable() as BigDecimal
            // The APR is preceded by a presence flag: 0 means no double follows, and any other
            // value means the next double is the APR.
            val apr = if (parcel.readInt() === 0) {
                null
            } else {
                parcel.readDouble()
            }

            return PlanOption(
                intervalType,
                isDefault,
                deposit,
                payments,
                planOptionId,
                totalAmount,
                totalFees,
                apr
            )
        }

        override fun newArray(size: Int): Array<PlanOption?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(intervalType, flags)
        parcel.writeInt(if (isDefault) 1 else 0)
        deposit.writeToParcel(parcel, flags)
        parcel.writeInt(payments.size)
        payments.forEach{ payment -> payment.writeToParcel(parcel, flags) }
        parcel.writeLong(planOptionId)
        parcel.writeSerializable(totalAmount)
        parcel.writeSerializable(totalFees)
        // writeDouble takes no null, so a 0 flag marks a missing APR; for example apr = 12.5
        // writes 1 and then 12.5, while apr = null writes only 0.
        if (apr == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(apr);
        }

    }

}
