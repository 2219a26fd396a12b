package app.account

import io.reactivex.Single
import app.payment.PlanOptionsDetails
import java.time.LocalDate

interface OrdersFetcher {
    fun fetchOrders(contractId: Long, dateFrom: LocalDate?, dateTo: Long?): Single<PlanOptionsDetails>
}
