package app.plans

import account.ThreeDSecureDetails
import app.account.PlansMarker
import app.account3.DateRange
import app.account3.PendingPlan
import app.account3.SubmitPlanResult
import app.data.PlanDetails
import app.network.api.PlanApi
import app.network.api.SearchApi
import com.evnoto.openpay.data.clientapi.v2.common.BankResponse
import com.evnoto.openpay.data.clientapi.v2.plan.model.ConfirmPaymentCaptureRequest
import com.evnoto.openpay.data.clientapi.v2.plan.model.MakePaymentRequest
import com.evnoto.openpay.data.clientapi.v2.plan.model.SolroNixData
import com.evnoto.openpay.data.clientapi.v2.plans.model.SubmitPlanRequest
import io.reactivex.Single
import org.json.JSONObject
import response.wrapWithRetry
import java.math.BigDecimal

/**
 * Plan repository over [PlansService]: the plan lodged in store (the merged lambda SwitchAdapter case 14), a plan submitted
 * for an order or from the in-store plan form, and an instalment paid now, whose card payment the bank may ask the user to confirm.
 */
class PlansRepository(private val plansService: PlansService) : PlanApi, SearchApi, PlansMarker {

    /** The address of the contract the order's plan with this option would have ({"contractUrl": ...}). */
    override fun getPlanContract(orderId: Long, planOptionId: Long): Single<String> = plansService
        .getPlanContract(orderId, planOptionId)
        .wrapWithRetry()
        .map { JSONObject(it.string()).getString("contractUrl") }


    override fun submitPlan(planId: Long, transactionId: SubmitPlanRequest): Single<SubmitPlanResult> = plansService
        .submitPlan(planId, transactionId)
        .wrapWithRetry()
        .map { SubmitPlanResult(it.planId, it.bankResponse?.toThreeDSecure()) }

    /** The in-store plan form goes out as a plan for the lodged plan's order. */
    override fun updatePlan(details: PlanDetails): Single<SubmitPlanResult> = submitPlan(
        requireNotNull(details.retailerAppPlanId) { "The plan form has no lodged plan" },
        SubmitPlanRequest(
            customerCardId = requireNotNull(details.paymentMethodID) { "The plan form has no card" },
            planPeriodId = requireNotNull(details.retailerPlanID) { "The plan form has no plan period" },
            customerVoucherId = details.planVoucher?.customerVoucherID,
            purchasePrice = details.total ?: 0.0,
            deposit = details.deposit ?: 0.0,
            fees = details.depositFee ?: 0.0,
            firstPaymentDate = details.planStartDate,
            autoPay = true,
            mobileUid = null,
            paymentIntentId = details.paymentIntentID
        )
    )

    /** Pays a plan's instalment now with the card named (the first commit's PlanSubmitter call of the confirm-payment sheet). */
    override fun cancelPlan(details: PendingSolroNix): Single<SubmitPlanResult> = getSuggestions(
        SolroNixData(details.planId, details.retailerId, details.retailerLocationOriginId, details.cardSummary.id, details.planTransId)
    )

    override fun getSuggestions(query: SolroNixData): Single<SubmitPlanResult> = plansService
        .makePayment(MakePaymentRequest(query))
        .wrapWithRetry()
        .map { SubmitPlanResult(query.planID, BankResponse(it.bankResponseCode, it.bankClientSecret, it.paymentIntentId).toThreeDSecure()) }

    /** Captures a payment the user confirmed: the plan transaction's id. */
    override fun search(requestId: String, query: SolroNixData): Single<String> = plansService
        .confirmPaymentCapture(ConfirmPaymentCaptureRequest(requestId, query))
        .wrapWithRetry()
        .map { requireNotNull(it.planTransID) { "A captured payment has a plan transaction" } }

    override fun getSearchConfig(): Single<PendingPlan> = plansService
        .getLodgedAppPlans()
        .wrapWithRetry()
        .map {
            val lodgedPlan = requireNotNull(it.lodgedPlan) {
                "Lodged plan should not be null, unless the GeneralResponse error scenario has been triggered. In that case, this mapping should never occur"
            }
            PendingPlan(
                lodgedPlan.retailerAppPlanID, lodgedPlan.retailerName ?: "",
                DateRange(lodgedPlan.retailerLocationID, lodgedPlan.retailerID), lodgedPlan.retailerLocationOriginID,
                BigDecimal(lodgedPlan.purchasePrice), lodgedPlan.creditCheckRequired
            )
        }

    private fun BankResponse.toThreeDSecure() = ThreeDSecureDetails(
        if (bankResponseCode == REQUIRES_ACTION) ThreeDSecureDetails.REQUIRES_ACTION else ThreeDSecureDetails.SUCCEEDED,
        paymentIntentId, bankClientSecret
    )

    companion object {
        const val REQUIRES_ACTION = "requires_action"
    }
}
