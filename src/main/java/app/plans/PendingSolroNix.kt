package app.plans

import android.os.Parcelable
import app.account3.CardSummary
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * An instalment of a plan the user is about to pay now (the confirm-payment sheet's argument): the plan and its retailer,
 * the amount, and the card it is paid with.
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
