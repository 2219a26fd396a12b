/*
 * Implements ScheduleApi on top of OrdersService: it calls getPlanOptions and maps each response
 * to PlanOptionsDetails with toPlanOptionsDetails.
 */
package orders

import app.payment.PlanOptionsDetails
import app.network.api.ScheduleApi
import java.time.LocalDate

class PlanOptionsSource(
    val service: OrdersService,
) : ScheduleApi {

    /**
     * A null date stays null and is therefore left out of the query; otherwise LocalDate.toString
     * sends it in ISO yyyy-MM-dd form.
     */
    override fun getSchedule(
        orderId: Long,
        firstInstalmentDate: LocalDate?,
        customerVoucherId: Long?,
    ): io.reactivex.Single<PlanOptionsDetails> =
        io.reactivex.internal.operators.single.SingleMap(
            service.getPlanOptions(
                orderId,
                firstInstalmentDate?.toString(),
                customerVoucherId,
            ),
            { it.toPlanOptionsDetails() },
        )
}
