/*
 * Holds one row of a payment schedule, where number 0 marks the down payment, and makes it
 * Parcelable by hand. writeToParcel and ScheduleItemCreator must keep the same field order:
 * number, price, date, due-today flag, payment, locale. Changing one without the other misreads
 * every later field.
 */
package app.payment.schedule

import android.os.Parcel
import android.os.Parcelable
import app.payment.Payment
import java.math.BigDecimal
import java.time.LocalDate
import java.util.Locale

/**
 * if number is 0, means it's the down payment.
 */
data class SolroNixScheduleItemViewData(
  val number: Int,
  val price: BigDecimal,
  val date: LocalDate?,
  val isDueToday: Boolean,
  val payment: Payment,
  val locale: Locale
) : Parcelable {

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeInt(number)
    parcel.writeSerializable(price)
    parcel.writeSerializable(date)
    // The flag travels as an int, 1 for true and 0 for false; reading treats any non-zero value as
    // true.
    parcel.writeInt(if (isDueToday) 1 else 0)
    // The payment is written inline, so it is read back with Payment.CREATOR at exactly this
    // position.
    payment.writeToParcel(parcel, flags)
    parcel.writeSerializable(locale)
  }

  override fun describeContents(): Int {
    return 0
  }

  class ScheduleItemCreator :
    Parcelable.Creator<SolroNixScheduleItemViewData> {

    override fun createFromParcel(parcel: Parcel): SolroNixScheduleItemViewData {
      val number = parcel.readInt()
      val price = parcel.readSerializable() as BigDecimal
      // A null date written with writeSerializable comes back as null, which the nullable cast
      // accepts.
      val date = parcel.readSerializable() as LocalDate?
      val isDueToday = parcel.readInt() != 0
      val payment = Payment.CREATOR.createFromParcel(parcel)
      val locale = parcel.readSerializable() as Locale
      return SolroNixScheduleItemViewData(
        number, price, date, isDueToday, payment, locale
      )
    }

    override fun newArray(size: Int): Array<SolroNixScheduleItemViewData?> = arrayOfNulls(size)
  }

  companion object {

    /**
     * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism looks up by
     * that name.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<SolroNixScheduleItemViewData> =
      ScheduleItemCreator()
  }
}
