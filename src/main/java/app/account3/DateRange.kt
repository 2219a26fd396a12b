package app.account3

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A retailer location of a merchant or a pending plan: the location id and its retailer's id.
 */
@Parcelize
data class DateRange(
  val id: Long,
  val retailerId: Long
) : Parcelable
