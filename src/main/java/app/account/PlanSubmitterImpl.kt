package app.account

import io.reactivex.Single
import app.account3.SubmitPlanResult
import app.data.PlanDetails
import app.network.api.PlanApi
import com.evnoto.openpay.data.clientapi.v2.plans.model.SubmitPlanRequest

class PlanSubmitterImpl(
    private val api: PlanApi
) : PlanSubmitter {
    override fun submitPlan(orderId: Long, request: SubmitPlanRequest): Single<SubmitPlanResult> =
        api.submitPlan(orderId, request)
    override fun payPlan(planDetails: PlanDetails): Single<SubmitPlanResult> =
        api.updatePlan(planDetails)
}
