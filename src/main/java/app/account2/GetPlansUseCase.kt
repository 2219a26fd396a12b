/*
 * Fetches one page of plans, sized by pageSize, as an RxJava Single.
 */
package app.account2

import app.lodging.PlanListResponse

interface GetPlansUseCase {
    fun loadPage(pageSize: Int, page: Int): io.reactivex.Single<PlanListResponse>
}
