/*
 * Shows one instalment of a plan and lets the customer pay it early with the plan's card, or
 * change that card first. The view model is built from the "payment" extra, and onCreate wires
 * three observers to it before it starts loading the plan details. A successful load enables the
 * pay-early button and logs which section the payment belongs to. When a payment needs 3-D Secure,
 * a Stripe instance is created and stored in a field; the bank's answer comes back through
 * onActivityResult, which either completes the payment through the view model or reports an error.
 * A successful payment returns RESULT_OK and opens the success screen.
 */
package com.evnoto.openpay.presentation.payments

import app.analytics2.AnalyticsViewModel
import app.analytics2.ForterTracker
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.fullstory.FS
import com.evnoto.openpay.R
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.StripeIntentResult
import analytics.EventHandler as PaymentService
import app.analytics2.NamedParamsEvent
import app.analytics2.ViewPaymentEvent
import app.di3.RequestErrorHandler
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import errors.AddressDetailsState
import payments.PaymentFeeAdapter
import app.databinding.BaseCheckoutBinding
import app.lodging.CustomerCard
import app.lodging.Payment
import app.lodging.PlanDetailsResponse
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import payments.ActivityStateObserver
import com.evnoto.openpay.presentation.utils.DateUtils
import app.dates.PaymentDates
import java.util.Date
import payments.PaymentDetailsViewModel
import payments.PaymentDetailsViewModel.PaymentState
import com.evnoto.openpay.presentation.plans.PlanDetailsActivity
import utils.ActivityUtils

class PaymentDetailsActivity : AppCompatActivity() {

    private lateinit var binding: BaseCheckoutBinding
    private val paymentViewModelService: PaymentService by inject()
    var paymentModel: PlanDetailsResponse? = null
    var stripe: Stripe? = null

    private val paymentService: ForterTracker by viewModel()

    private val cardService: AnalyticsViewModel by viewModel()

    private val requestErrorHandler: RequestErrorHandler by inject()

    /**
     * The view model is created lazily on first use; planId and planTransId come from the
     * "payment" extra, and each falls back to 0L when the extra or the field is absent.
     */
    private val viewModel: PaymentDetailsViewModel by viewModel {
        val payment: Payment? = intent.getParcelableExtra("payment")
        parametersOf(payment?.planId ?: 0L, payment?.planTransId ?: 0L)
    }
    /**
     * Copied from the "paymentSection" intent extra in onCreate; false when the extra is missing.
     */
    var paymentSection = false

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Runs two independent checks: the add-card result is handled only with RESULT_OK, while the
     * Stripe check runs for any result code but only once a ThreeDSecure state has created the
     * stripe field and Stripe recognises the request.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // card chosen on the add-card screen
                10002 -> {
                    val customerCard = data?.getParcelableExtra<CustomerCard>("card")
                    customerCard?.customerCardId?.let { viewModel.updateCard(it) }
                }
            }
        }

        // stripe callback
        stripe?.takeIf { stripe ->
            stripe.isPaymentResult(
                requestCode,
                data
            )
        }?.onPaymentResult(requestCode, data, object : ApiResultCallback<PaymentIntentResult> {
            override fun onError(e: Exception) {
                viewModel.paymentState.value =
                    PaymentState.Error(AddressDetailsState.ApiResultError(e.message ?: getString(R.string.something_went_wrong), null))
            }

            override fun onSuccess(result: PaymentIntentResult) {
                val paymentResult = result
                when (paymentResult.outcome) {
                    StripeIntentResult.Outcome.SUCCEEDED -> {
                        // If Stripe's result carries no intent id, the id saved in the current
                        // ThreeDSecure state is used instead; requireNotNull throws
                        // IllegalArgumentException when both are null.
                        val paymentIntentId = paymentResult.intent.id
                            ?: (viewModel.paymentState.value as? PaymentState.ThreeDSecure)?.paymentIntentId

                        viewModel.updatePayment(requireNotNull(paymentIntentId) {"Payment Intent Id can not be null"})
                    }
                    // Cancelling the bank step leaves the payment state untouched, so the screen
                    // stays as it was and the customer can try again.
                    StripeIntentResult.Outcome.CANCELED -> Unit
                    else -> viewModel.paymentState.value =
                        PaymentState.Error(
                            AddressDetailsState.ApiResultError(paymentResult.failureMessage ?: getString(R.string.something_went_wrong), null)
                        )
                }
            }

        })
    }

    /** Asks the customer to confirm paying the instalment now with the plan's card, then pays it. */
    private fun confirmPayment() {
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.early_payment_are_you_sure_title)
            .setMessage(getString(R.string.early_payment_are_you_sure_description, viewModel.payment.value?.amount, paymentModel?.card4Digits))
            .setPositiveButton(R.string.pay_now) { _, _ -> viewModel.makePayment() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_details)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        ActivityUtils.setUpToolbar(this, binding.toolbar)
        // apply on the Boolean just copies the extra into paymentSection.
        intent.getBooleanExtra("paymentSection", false).apply {
            paymentSection = this
        }

        binding.root.let { view ->

            // state handling
            viewModel.run {
                planDetailsState.observe(this@PaymentDetailsActivity) { state ->
                    when (state) {
                        is PaymentDetailsViewModel.PlanDetailsState.Success -> {
                            binding.feesRecyclerView.adapter = PaymentFeeAdapter(getPlanItems())
                            binding.payEarlyButton.isEnabled = true
                            binding.payEarlyButton.setOnClickListener { confirmPayment() }
                            // When no payment is loaded, the due date is the current moment. If
                            // today falls before the due day, the section is "past", otherwise
                            // "upcoming", and the same name goes to both analytics calls.
                            val due = payment.value?.let { PaymentDates.dueDateOf(it) } ?: Date()
                            val section = if (DateUtils.formatter.isBeforeDay(Date(), due)) "past" else "upcoming"
                            cardService.logEvent(this@PaymentDetailsActivity, NamedParamsEvent(section, 1))
                            paymentViewModelService.track(ViewPaymentEvent(section))
                        }
                        is PaymentDetailsViewModel.PlanDetailsState.Error ->
                            requestErrorHandler.showRequestError(state.error, view, { loadPlanDetails(planId, userId) })
                        else -> Unit
                    }
                }

                paymentState.observe(this@PaymentDetailsActivity) { state ->
                    when (state) {
                        // the card asks for 3-D Secure: the customer confirms the payment with the bank
                        is PaymentState.ThreeDSecure -> stripe = Stripe(this@PaymentDetailsActivity, getString(R.string.stripe_publishable_key))
                            .also { it.handleNextActionForPayment(this@PaymentDetailsActivity, state.clientSecret) }
                        is PaymentState.Success -> {
                            appEventBus.sendEvent(eventbus.PaymentEvent)
                            // The result is set before finish so that the caller receives
                            // RESULT_OK; the success screen gets the paid amount, or 0.0 when the
                            // state has no payment.
                            setResult(Activity.RESULT_OK)
                            startActivity(Intent(this@PaymentDetailsActivity, SuccessfulPaymentActivity::class.java)
                                .putExtra("amount", state.payment?.amount ?: 0.0))
                            finish()
                        }
                        is PaymentState.Error -> requestErrorHandler.showRequestError(state.error, view)
                        else -> Unit
                    }
                }

                // The raw plan details response is also observed, with an observer bound to this
                // activity.
                planDetailsResponse.observe(this@PaymentDetailsActivity, ActivityStateObserver(this@PaymentDetailsActivity))
            }

            viewModel.run {
                binding.backButtonLayout.root.setOnClickListener {

                    // Leaving through this button finishes without setting a result.
                    finish()
                }
                binding.addCardButton.setOnClickListener {
                    // onActivityResult handles request 10002 by reading a "card" extra and passing
                    // its id to updateCard.
                    viewModel.launchAddCard(this@PaymentDetailsActivity)
                }

                binding.planButton.setOnClickListener {
                    startActivity(Intent(this@PaymentDetailsActivity, PlanDetailsActivity::class.java).putExtra("plan", planId))
                }
            }

            // Loading starts only after the observers are attached, so the first state the view
            // model publishes is rendered.
            viewModel.loadPlanDetails(viewModel.planId, viewModel.userId)
        }
        // let FullStory record these views unmasked
        for (view in arrayOf<View>(binding.root)) {
            FS.addClass(view, "fs-unmask")
        }
    }
}
