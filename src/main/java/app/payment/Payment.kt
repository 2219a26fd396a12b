/*
 * Holds one payment amount with its itemized fees, their total and an optional date, and copies it
 * to and from an Android Parcel. writeToParcel writes the amount, a fee count, each fee, the fee
 * total and the date. createFromParcel reads them back in that exact order, so any field that is
 * added or moved must change on both sides. Fees are nested by calling PaymentFee's own writer and
 * CREATOR directly, not through writeParcelable.
 */
package app.payment

import android.os.Parcel
import android.os.Parcelable
import app.payment2.FeeType as FeeTypeEnum
import java.math.BigDecimal
import java.time.LocalDate

data class Payment(
    val amount: BigDecimal,
    val fees: List<PaymentFee>,
    val totalFees: BigDecimal,
    val paymentDate: LocalDate?
): Parcelable {
    companion object CREATOR : Parcelable.Creator<Payment> {
        /**
         * Builds a new Payment equal to the given one except for its date; the fees list is passed
         * along as the same instance.
         */
        fun withPaymentDate(payment: Payment, date: LocalDate): Payment {
            return Payment(
                payment.amount,
                payment.fees,
                payment.totalFees,
                date
            )
        }

        override fun createFromParcel(parcel: Parcel): Payment {

            fun extractFees(): List<PaymentFee> {
                // Reads the count that writeToParcel wrote, then that many fees; a count of 0
                // gives the empty range 1..0 and so an empty list.
                return (1..parcel.readInt()).map { PaymentFee.CREATOR.createFromParcel(parcel) }
            }

            val amount = parcel.readSerializable() as BigDecimal
            val fees = extractFees()
            val totalFees = parcel.readSerializable() as BigDecimal
            // A null date written by writeSerializable comes back as null here, so the cast is to
            // a nullable type.
            val paymentDate = parcel.readSerializable() as LocalDate?
            return Payment(amount, fees, totalFees, paymentDate)
        }

        override fun newArray(size: Int): Array<Payment?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(amount)
        parcel.writeInt(fees.size)
        fees.forEach{it.writeToParcel(parcel, flags)}
        parcel.writeSerializable(totalFees)
        parcel.writeSerializable(paymentDate)
    }

    data class PaymentFee(val feeType: FeeTypeEnum, val value: BigDecimal): Parcelable {
        companion object CREATOR : Parcelable.Creator<PaymentFee> {
            override fun createFromParcel(parcel: Parcel): PaymentFee {
                // The fee type travels as its enum name; an unknown name makes valueOf throw, and
                // a null string fails at the !!.
                val feeType = FeeTypeEnum.valueOf(parcel.readString()!!)
                val value = parcel.readSerializable() as BigDecimal
                return PaymentFee(feeType, value)
            }

            override fun newArray(size: Int): Array<PaymentFee?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(feeType.name)
            parcel.writeSerializable(value)
        }
    }
}
