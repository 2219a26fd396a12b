package app.account

import io.reactivex.Single

/**
 * The plan contract's source that the plan-creation screens hold (PlanContractViewModel, PlanSelectionViewModel's
 * getPlanContractInteractor): the address of the contract (a PDF) of the plan an order is about to get with a plan option.
 */
interface PlansMarker {
    fun getPlanContract(orderId: Long, planOptionId: Long): Single<String>
}
