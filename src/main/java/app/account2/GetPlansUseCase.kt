package app.account2

import app.lodging.PlanListResponse

interface GetPlansUseCase {
    fun fetchPage(page: Int, pageSize: Int): ap.q_2<PlanListResponse>
}
