package app.account2

import app.lodging.PlanListResponse

interface GetPlansUseCase {
    fun loadPage(page: Int, pageSize: Int): io.reactivex.Single<PlanListResponse>
}
