package app.account

import io.reactivex.Single as q_2
import app.network.api.SearchApi
import app.plan.PlanId
import app.plan.PlanInfo

class PlanSource2(
    private val planRepo: SearchApi
): PlanGateway {
    override fun getPlanPrice(category: String?, planId: PlanId?): q_2<String?> =
        planRepo.search(category, planId)
    override fun getPlanInfo(planId: PlanId?): q_2<PlanInfo> =
        planRepo.getSuggestions(planId)
}
