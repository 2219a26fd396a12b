package app.account

import io.reactivex.Single as q_2
import app.payment.PlanOptionsDetails
import java.time.LocalDate

interface OrdersFetcher {
    fun fetchOrders(contractId: Long, dateFrom: LocalDate?, dateTo: Long?): q_2<PlanOptionsDetails>
}
