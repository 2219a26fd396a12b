package app.account

import app.account3.PendingPlan
import io.reactivex.Single

/** The plan a merchant lodged in store for the signed-in customer, with whether its order needs a credit check. */
interface PlanSource {
    fun getPendingPlan(): Single<PendingPlan>
}
