package app.account

import app.account3.PendingPlan
import app.network.api.SearchApi
import io.reactivex.Single

/** The lodged plan ([SearchApi.getSearchConfig]) with the credit check its order needs, as the customer's credit checks say. */
class CreditCheckPlanProvider(
    private val planRepo: SearchApi,
    private val customerStatusReader: CustomerStatusReader
) : PlanSource {
    override fun getPendingPlan(): Single<PendingPlan> = planRepo.getSearchConfig()
        .flatMap { plan -> customerStatusReader.isCustomerActive(plan.orderId).map { plan.copy(isCreditCheckRequired = it) } }
}
