/*
 * Turns a plan details state into the rows of the plan's transaction list, or into a retryable
 * error message. On success it flattens the payment groups, in order, into one list and stamps
 * each payment with the view model's plan id. It then hands that list to a new
 * PlanTransactionAdapter, whose row click opens a payment screen for a result. On error it shows
 * the request error with a reload action, and it ignores any other state.
 */
package plans

import android.widget.ScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.evnoto.openpay.BuildConfig
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.plans.PlanDetailsActivity
import com.evnoto.openpay.presentation.utils.DateUtils
import app.config2.Region
import extensions.buildPaymentIntent
import extensions.formatDate
import payments.PaymentDetailsViewModel
import app.payment2.PlanRevisionType

class PlanPaymentsObserver<T>(private val activity: PlanDetailsActivity, private val scrollView: ScrollView) : Observer<T> {
    override fun onChanged(request: T) {
        val state = request as PaymentDetailsViewModel.PlanDetailsState
        when (state) {
            is PaymentDetailsViewModel.PlanDetailsState.Success -> {
                val cardName = state.planGetDetailsResponse.retailerName
                with(state.planGetDetailsResponse.paymentGroups.orEmpty()) {
                    // Holds mixed row types: in the AU region a title String comes before the
                    // payments of each reshaped group, followed by that group's payment objects.
                    val paymentGroupList = mutableListOf<Any>()
                    this.forEach { paymentGroup ->

                        if (BuildConfig.APP_REGION == Region.AU) {
                            val planRevisionType = PlanRevisionType.fromValue(paymentGroup.type)
                            if (planRevisionType == PlanRevisionType.RESHAPED) {
                                // The title fills the reshaped_payments template with the group's
                                // start date, shown as abbreviated weekday, day and month, or
                                // empty when parsing gives null. It also fills in the group's from
                                // and to purchase prices.
                                val reshapedTitle =
                                        String.format(
                                                activity.resources.getString(R.string.reshaped_payments),
                                                DateUtils.formatter.parseDefaultDate(paymentGroup.dateFrom)?.let { formatDate("E, d MMM", it) }.orEmpty(),
                                                paymentGroup.fromPurchasePrice,
                                                paymentGroup.toPurchasePrice
                                        )
                                paymentGroupList.add(
                                        reshapedTitle
                                )
                            }
                        }
                        // Sets each payment's planId to the current plan id before it is listed; a
                        // group whose payments are null adds no rows.
                        paymentGroup.payments?.map { it.planId = activity.planViewModel.planId }
                        paymentGroup.payments?.let {
                            paymentGroupList.addAll(
                                    it
                            )
                        }
                    }
                    activity.findViewById<RecyclerView>(R.id.recyclerView).adapter = PlanTransactionAdapter(cardName.orEmpty(), paymentGroupList, activity.planViewModel.regionAuthority, {
                        // Request code 1 lets the activity recognise this launch when the result
                        // comes back.
                        activity.startActivityForResult(activity.buildPaymentIntent(it, false), 1)

                    })
                }
            }

            is PaymentDetailsViewModel.PlanDetailsState.Error -> {
                activity.dataService.value.showRequestError(state.error, scrollView, {
                    // Retry reloads the same plan id, passing 0L as the second argument.
                    activity.planViewModel.loadPlanDetails(
                            activity.planViewModel.planId,
                            0L
                    )
                })
            }

            else -> Unit
        }
    }
}
