/*
 * Parcelable merchant with id, name and its retailer locations held as DateRange values.
 */
package app.account3

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Merchant(
  val id: String,
  val name: String,
  val retailerLocations: List<DateRange>
) : Parcelable
