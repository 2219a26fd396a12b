/*
 * Fills the plan summary, card info and detail rows of the plan details screen from a single
 * PlanDetailsResponse. Inside run, unqualified names such as retailerName, purchasePrice and
 * planId are read from the response. Inside the nested apply blocks, names such as
 * textRetailerName refer to the binding's views.
 */
package plans

import androidx.lifecycle.Observer
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.plans.PlanDetailsActivity
import com.evnoto.openpay.presentation.utils.ViewExtensions
import dates.startDate
import extensions.formatDate
import app.lodging.PlanDetailsResponse

class PlanSummaryObserver<T>(private val activity: PlanDetailsActivity) : Observer<T> {
    override fun onChanged(summary: T) {
        val summaryData = summary as PlanDetailsResponse

        // The bar works in whole units: with purchasePriceInt 300 and outstandingInt 120 it is 40%
        // full.
        activity.binding.layoutPlanSummary.progressBar.max = summaryData.purchasePriceInt
        activity.binding.layoutPlanSummary.progressBar.progress = summaryData.outstandingInt

        summaryData.run {
            activity.binding.layoutPlanSummary.apply {
                textRetailerName.text = retailerName

                // A null start date fills the template with an empty string instead of a date.
                textStartedDate.text =
                        activity.getString(R.string.started_date_plan, startDate?.let { formatDate("MMM dd yyyy", it) } ?: "")
                // The template receives the outstanding total first and the purchase price second.
                textPayProgress.text =
                        activity.getString(
                                R.string.pay_progress_remaining,
                                totalOutstanding,
                                purchasePrice
                        )
                activity.binding.layoutCardInfo.apply {
                    setIconRes(cardTypeId)
                    setTitle(cardExpiryDisplay)
                    setVisible(false)
                    setSubtitle(card4Digits)
                }
            }
            // A null planId is shown as 0.
            activity.binding.textView20.text = activity.getString(R.string.plan_id_plan_details).format(planId ?: 0L)
            // Both amounts go through ViewExtensions.formattedAmount; the voucher value uses the
            // negative currency template.
            ViewExtensions.formattedAmount(activity.binding.textView9, purchasePrice, activity.getString(R.string.currency_amount_double))
            ViewExtensions.formattedAmount(activity.binding.textView11, voucherValue, activity.getString(R.string.currency_amount_negative_double))
            // Uses the same "MMM dd yyyy" pattern as the summary's started date, and is blank when
            // there is no start date.
            activity.binding.textStartDate.text = startDate?.let { formatDate("MMM dd yyyy", it) } ?: ""
            activity.binding.textLatestPaymentDate.text = latestPaymentDate
        }
    }
}
