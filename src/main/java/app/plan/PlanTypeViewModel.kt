/*
 * Holds a retailer plan and a first payment date, and derives from them the selected plan period
 * and the payment schedule rows. selectedPlan maps retailerPlan. planPeriodItems maps selectedPlan
 * and also reads the current firstPayment. selectPlan marks one period as the default and resets
 * the first payment date when the interval changes. It then reassigns the plan, and that
 * reassignment drives both derived values.
 */
package app.plan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.di3.DisposingViewModel
import app.lodging.RetailerPlan
import app.lodging.RetailerPlanPeriod
import app.payment2.PaymentInterval
import app.payment2.PlanType
import com.evnoto.openpay.BuildConfig
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.utils.DateUtils
import logging.Logger2
import java.util.Calendar

class PlanTypeViewModel(
    val retailerPlan: MutableLiveData<RetailerPlan>,
    val firstPayment: MutableLiveData<Calendar>
) : DisposingViewModel() {
    // Returns the selected plan
    val selectedPlan: LiveData<RetailerPlanPeriod?> = retailerPlan.map(::findSelectedPlan)

    // Returns a list of PaymentPeriodItems
    val planPeriodItems: LiveData<List<PaymentPeriodItem>> = selectedPlan.map {
        // The mapped value is ignored and the LiveData values are read instead, so a change to
        // firstPayment alone does not rebuild the list.
        val selectedPlan = selectedPlan.value
        val planFirstPayment = firstPayment.value ?: Calendar.getInstance()
        val plan = retailerPlan.value ?: throw IllegalArgumentException("Required value was null.")
        val planType = plan.getPlanType() ?: PlanType.EXPRESS
        // A period without a count gives an empty schedule. Otherwise positions run from 0 through
        // totalPayments inclusive: one deposit row plus one row per payment, so 4 periods give 5
        // rows.
        val totalPayments = selectedPlan?.paymentPeriods ?: return@map emptyList<PaymentPeriodItem>()
        (0..totalPayments).mapTo(mutableListOf()) { position ->
            val calculator = PaymentInterval.fromApiCode(selectedPlan.intervalType)
            // Row 0 totals the deposit. Every other row totals net amount plus transaction fee,
            // with each missing value counted as 0.
            val transactionTotal = when (position) {
                0 -> selectedPlan.totalDeposit ?: 0.0
                else -> (selectedPlan.netTransAmount ?: 0.0) + (selectedPlan.transFee ?: 0.0)
            }
            val isDueToday = position == 0
            val details = when (position) {
                0 -> PaymentPeriodItem.PaymentPeriodDetails(
                    Calendar.getInstance().time,
                    if (planType != PlanType.PLUS) {
                        (selectedPlan.depositFee ?: 0.0)
                    } else {
                        // For PLUS plans the deposit fee is increased by the redraw fee for
                        // established customers and by the creation fee otherwise. For example, a
                        // 5.0 deposit fee with a 2.0 redraw fee gives 7.0. A null deposit fee
                        // makes the whole fee 0.
                        selectedPlan.depositFee?.let {
                            @Suppress("ComplexCondition")
                            it + if (selectedPlan.isCustomerEstablished == true) {
                                selectedPlan.planRedrawFee ?: 0.0
                            } else {
                                selectedPlan.planCreationFee ?: 0.0
                            }
                        } ?: 0.0
                    },
                    R.string.deposit
                )
                // Row 1 falls on the first payment date itself. Later rows are offset from it by
                // position minus one, so row 3 uses offset 2.
                1 -> PaymentPeriodItem.PaymentPeriodDetails(
                    planFirstPayment.time,
                    selectedPlan.transFee ?: 0.0,
                    R.string.payment
                )
                else -> {
                    PaymentPeriodItem.PaymentPeriodDetails(
                        calculator.calculatePaymentDate(planFirstPayment, position - 1).time,
                        selectedPlan.transFee ?: 0.0,
                        R.string.payment
                    )
                }
            }
            // Only the deposit row is labelled as today and uses the month-day-year format. The
            // other rows use a weekday pattern.
            val transactionDate =
                if (isDueToday)
                    String.format(
                        BuildConfig.LOCALE,
                        "Today, %s",
                        DateUtils.formatter.formatMonthDayYear(details.paymentDate)
                    )
                else
                    DateUtils.formatter.getFormat("EE, MMM dd yyyy")
                        .format(details.paymentDate)
            PaymentPeriodItem(
                position,
                transactionTotal,
                transactionDate,
                isDueToday,
                details.fee,
                details.typeName
            )
        }
    }

    companion object {
        /**
         * Prefers the period flagged as default. Failing that, it flags the first period and
         * returns it, changing the plan in place. A null or empty period list gives null.
         */
        fun findSelectedPlan(plan: RetailerPlan): RetailerPlanPeriod? =
            plan.retailerPlanPeriods?.find { it.isDefaultPeriod == true }
                ?: plan.retailerPlanPeriods?.firstOrNull()?.apply {
                    isDefaultPeriod = true
                }
    }

    fun selectPlan(selectedPlan: RetailerPlanPeriod) {
        val plan = retailerPlan.value
            ?: throw IllegalArgumentException("selectPlan() shouldn't be called when retailerPlan.value is null")

        // Every period's flag is overwritten, so afterwards only periods whose ID matches the
        // chosen one are default.
        plan.retailerPlanPeriods?.forEach { plan ->
            plan.isDefaultPeriod = plan.retailerPlanPeriodID == selectedPlan.retailerPlanPeriodID
        } ?: Logger2.log("newPlan.retailerPlanPeriods is null")

        // selectedPlan still holds the previous period here because retailerPlan has not been
        // reassigned yet. When the interval type differs, the first payment date resets to that
        // interval's minimum date.
        if (this.selectedPlan.value?.let { it.intervalType != selectedPlan.intervalType } == true) {
            val calculator = PaymentInterval.fromApiCode(selectedPlan.intervalType)
            firstPayment.value = calculator.calculateFirstPaymentMinDate(0)
        }

        // Setting the same object still notifies observers, which re-runs findSelectedPlan and
        // rebuilds the schedule.
        retailerPlan.value = plan
    }
}
