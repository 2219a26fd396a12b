package app.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The in-store plan form (legacy flow): the lodged plan, the retailer's default plan period, the card and the voucher the user
 * picked (its number, type and expiry shown on the summary), filled in by PlanSetupViewModel and submitted through PlanSubmitter.payPlan; the success screen gets it as the "appPlan" extra, with the plan's id.
 */
@Parcelize
class PlanDetails(
    var fromDate: String? = null,
    var toDate: String? = null,
    var total: Double? = null,
    var deposit: Double? = null,
    var totalDeposit: Double? = null,
    var depositExtra: Double? = null,
    var planCreationFee: Double? = null,
    var paymentPeriods: Int? = null,
    var depositFee: Double? = null,
    var retailerPlanID: Long? = null,
    var intervalStep: Int? = null,
    var transFee: Double? = null,
    var totalDepositAmount: Double? = null,
    var interval: Int? = null,
    var planStartDate: String? = null,
    var paymentMethodID: Long? = null,
    var paymentIntentID: String? = null,
    var methodofPayment: Int? = null,
    var retailerAppPlanId: Long? = null,
    var retailerId: Long? = null,
    var retailerLocationId: Long? = null,
    var retailerLocationOriginId: Long? = null,
    var goodsDescription: String? = null,
    var retailerEmployeeId: String? = null,
    var retailerName: String? = null,
    var locationName: String? = null,
    var planVoucher: PlanVoucher? = null,
    var attributesJson: String? = null,
    var bookingFormJson: String? = null,
    var cardNumber: String? = null,
    var cardType: Int? = null,
    var cardExpiry: Long? = null,
    var planId: Long? = null,
) : Parcelable {
    /** Each instalment after the deposit: what is left of the price, in [paymentPeriods] equal payments. */
    val instalmentAmount: Double?
        get() {
            val count = paymentPeriods ?: return null
            if (count < 1) return null
            return ((total ?: 0.0) - (deposit ?: 0.0) - (planVoucher?.remainingValue ?: 0.0)) / count
        }
}
