package app.network.api

import io.reactivex.Single as q_2
import app.account3.SubmitPlanResult
import app.data.PlanDetails
import app.plans.PendingSolroNix
import com.evnoto.openpay.data.clientapi.v2.plans.model.SubmitPlanRequest

interface PlanApi {
  fun updatePlan(details: PlanDetails): q_2<SubmitPlanResult>

  fun cancelPlan(details: PendingSolroNix): q_2<SubmitPlanResult>

  fun submitPlan(planId: Long, transactionId: SubmitPlanRequest): q_2<SubmitPlanResult>
}
