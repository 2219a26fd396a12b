/*
 * Declares three plan calls whose Singles all resolve to SubmitPlanResult, whether the input is
 * PlanDetails, PendingSolroNix or an id with SubmitPlanRequest.
 */
package app.network.api

import io.reactivex.Single
import app.account3.SubmitPlanResult
import app.data.PlanDetails
import app.plans.PendingSolroNix
import com.evnoto.openpay.data.clientapi.v2.plans.model.SubmitPlanRequest

interface PlanApi {
  fun updatePlan(details: PlanDetails): Single<SubmitPlanResult>

  fun cancelPlan(details: PendingSolroNix): Single<SubmitPlanResult>

  fun submitPlan(planId: Long, transactionId: SubmitPlanRequest): Single<SubmitPlanResult>
}
