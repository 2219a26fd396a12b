package app.account3

import app.payment.PlanOption
import app.payment.PlanVoucher
import java.time.LocalDate

/**
 * What the new plan summary shows for an order: its plan options [a], the first instalment's earliest [b] and latest [c]
 * date, the customer's cards [d] and the vouchers the customer may use on it [e].
 */
class PlanSummary(
    @JvmField val a: List<PlanOption>,
    @JvmField val b: LocalDate,
    @JvmField val c: LocalDate,
    @JvmField val d: List<CardSummary>,
    @JvmField val e: List<PlanVoucher>,
)
