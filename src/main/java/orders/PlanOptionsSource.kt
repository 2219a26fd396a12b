package orders

import app.api.adapters.ApiResponseAdapter
import app.payment.PlanOptionsDetails
import app.network.api.ScheduleApi
import java.time.LocalDate

class PlanOptionsSource(
    val service: OrdersService,
) : ScheduleApi {

    override fun getSchedule(
        orderId: Long,
        firstInstalmentDate: LocalDate?,
        customerVoucherId: Long?,
    ): ap.q_2<PlanOptionsDetails> =
        np.n_2(
            service.getPlanOptions(
                orderId,
                firstInstalmentDate?.toString(),
                customerVoucherId,
            ),
            ApiResponseAdapter(13),
        )
}
