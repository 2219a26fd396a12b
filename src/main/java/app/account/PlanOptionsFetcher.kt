package app.account

import io.reactivex.Single
import app.network.api.ScheduleApi
import app.payment.PlanOptionsDetails
import java.time.LocalDate

class PlanOptionsFetcher(
    private val scheduleRepo: ScheduleApi
) : OrdersFetcher {
    override fun fetchOrders(contractId: Long, dateFrom: LocalDate?, dateTo: Long?): Single<PlanOptionsDetails> =
        scheduleRepo.getSchedule(contractId, dateFrom, dateTo)
}
