/*
 * Contract for a plan's price text by category and id, and for its info.
 */
package app.account

import io.reactivex.Single
import app.plan.PlanId
import app.plan.PlanInfo

interface PlanGateway {
    fun getPlanPrice(category: String?, planId: PlanId?): Single<String?>
    fun getPlanInfo(planId: PlanId?): Single<PlanInfo>
}
