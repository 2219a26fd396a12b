/*
 * Collects a new card's entered fields, with a YearMonth expiry and a wrapped card number, as one
 * Parcelable.
 */
package app.account3

import android.os.Parcelable
import app.account3.NewCardDetails.CardNumber
import java.time.YearMonth
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewCardDetails(
  val cardholderName: String,
  val cardNumber: CardNumber,
  val expiryDate: YearMonth,
  val verificationCode: String,
  val processor: CardProcessor,
  val isDefault: Boolean
) : Parcelable {
  /**
   * A distinct type keeps the number from being mixed up with other String fields, with no wrapper
   * object where the compiler can inline it.
   */
  @Parcelize
  @JvmInline
  value class CardNumber(val value: String) : Parcelable
}
