package app.account

import io.reactivex.Single
import app.account3.SubmitPlanResult
import app.data.PlanDetails
import com.evnoto.openpay.data.clientapi.v2.plans.model.SubmitPlanRequest

/** Submits a plan: for an order with the options picked (new flow), or the in-store plan form (legacy flow). */
interface PlanSubmitter {
    fun submitPlan(orderId: Long, request: SubmitPlanRequest): Single<SubmitPlanResult>
    fun payPlan(planDetails: PlanDetails): Single<SubmitPlanResult>
}
