package app.account

import io.reactivex.Single as q_2
import app.plan.PlanId
import app.plan.PlanInfo

interface PlanGateway {
    fun getPlanPrice(category: String?, planId: PlanId?): q_2<String?>
    fun getPlanInfo(planId: PlanId?): q_2<PlanInfo>
}
