package app.plans

import android.os.Parcelable
import app.account3.CardSummary
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * A payment the user is about to make (the confirm-payment sheet's argument): the plan (or, before the plan is made, its
 * order) and its retailer, the amount due, and the card it is paid with and its autopay.
 */
@Parcelize
data class PendingSolroNix(
    val planId: Long,
    val retailerId: String?,
    val retailerLocationOriginId: Long?,
    val planTransId: String?,
    val amount: BigDecimal,
    val cardSummary: CardSummary,
    val autopayEnabled: Boolean,
) : Parcelable
