/*
 * Parcelable order record with its retailer, a BigDecimal purchase amount that avoids
 * floating-point rounding, and a credit-check flag.
 */
package app.account3

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class PendingPlan(
  val orderId: Long,
  val retailerName: String,
  val retailerLocation: DateRange,
  val retailerOriginId: Long,
  val purchaseAmount: BigDecimal,
  val isCreditCheckRequired: Boolean
) : Parcelable
