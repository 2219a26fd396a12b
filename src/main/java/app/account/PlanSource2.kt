/*
 * Answers plan queries through the search API: price comes from search and info from
 * getSuggestions, with nullable arguments forwarded as given.
 */
package app.account

import io.reactivex.Single
import app.network.api.SearchApi
import app.plan.PlanId
import app.plan.PlanInfo

class PlanSource2(
    private val planRepo: SearchApi
): PlanGateway {
    override fun getPlanPrice(category: String?, planId: PlanId?): Single<String?> =
        planRepo.search(category, planId)
    override fun getPlanInfo(planId: PlanId?): Single<PlanInfo> =
        planRepo.getSuggestions(planId)
}
