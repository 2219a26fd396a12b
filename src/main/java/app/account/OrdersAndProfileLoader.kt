package app.account

import app.account3.PlanSummary
import app.network.api.PaymentApi
import app.network.api.ScheduleApi
import io.reactivex.Single

/**
 * An order's plan summary: its plan options with the voucher [cardId] (the plan summary's voucher id: none given, the
 * server picks the best one) applied, beside the customer's cards.
 */
class OrdersAndProfileLoader(
    private val scheduleApi: ScheduleApi,
    private val paymentApi: PaymentApi,
) : CardDeleter {
    override fun deleteCard(customerId: Long?, cardId: Long?): Single<PlanSummary> = Single.zip(
        scheduleApi.getSchedule(requireNotNull(customerId) { "The plan summary has no order" }, null, cardId),
        paymentApi.listPaymentHistory(),
    ) { options, cards ->
        PlanSummary(options.planOptions, options.firstInstalmentMinDate, options.firstInstalmentMaxDate,
            cards.map { it.cardSummary }, options.eligiblePlanVouchers)
    }
}
