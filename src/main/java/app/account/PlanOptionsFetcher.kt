package app.account

import io.reactivex.Single as q_2
import app.network.api.ScheduleApi
import app.payment.PlanOptionsDetails
import java.time.LocalDate

class PlanOptionsFetcher(
    private val scheduleRepo: ScheduleApi
) : OrdersFetcher {
    override fun fetchOrders(contractId: Long, dateFrom: LocalDate?, dateTo: Long?): q_2<PlanOptionsDetails> =
        scheduleRepo.getSchedule(contractId, dateFrom, dateTo)
}
