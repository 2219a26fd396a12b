/*
 * Shows the final summary before a plan is created and submits it. onCreate seeds
 * PlanSetupViewModel from the lodged and retailer extras and wires the click handlers: the card
 * picker (request code 1), the plan type screen and submit. It then loads cards and payment terms.
 * Picker results return through onActivityResult, which also hands any 3-D Secure result to
 * Stripe. submitState drives the flow: Idle with a plan form opens the success screen and finishes
 * this one, ThreeDSecure creates the Stripe client and starts the bank step, and Failed shows the
 * error. The stripe field links onSubmitState, which sets it, and onActivityResult, which uses it.
 */
package com.evnoto.openpay.presentation.instore

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.fullstory.FS
import com.evnoto.openpay.R
import analytics.EventHandler
import app.analytics2.AnalyticsViewModel
import app.analytics2.PlanCreationScreen
import app.analytics2.ScreenInfo
import app.databinding.SummaryBaseBinding
import app.di3.RequestErrorHandler
import app.lodging.CustomerCard
import app.lodging.LodgedAppPlansResponse
import app.lodging.RetailerPlanTiersResponse
import app.lodging.Voucher
import app.listeners.setTermsConfirmationText
import app.payment2.PlanType
import app.plan.ForterDeclinedDialogAction
import app.plan.PlanClickListener
import app.plan.PlanSetupViewModel
import app.plan.PlanSummaryContactListener
import android.widget.Toast
import com.evnoto.openpay.presentation.profile.CardsActivity
import errors.AddressDetailsState
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.StripeIntentResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import logging.Logger2
import utils.ActivityUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PlanSummaryActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val viewModel by viewModel<PlanSetupViewModel>()
    /**
     * Both trackers are Lazy holders; onResume reads them through .value.
     */
    @JvmField val screenTracker = viewModel<AnalyticsViewModel>()
    @JvmField val eventHandler = inject<EventHandler>()
    private val requestErrorHandler by inject<RequestErrorHandler>()

    lateinit var binding: SummaryBaseBinding

    /**
     * Dismissed in onStop if still showing, so it is not left attached to a stopped activity.
     */
    @JvmField var datePickerDialog: DatePickerDialog? = null

    /**
     * Stays null until a ThreeDSecure submit state, so no payment result is forwarded before one.
     */
    private var stripe: Stripe? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK updates the view model; a cancelled picker leaves the previous selection.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    // Request code 1 is the cards screen opened from footerLayout; even with null
                    // data, the option is set (to null) and the button becomes Ready.
                    1 -> {
                        val card: CustomerCard? = data?.getParcelableExtra("card")
                        viewModel.selectedPlanOption.value = card
                        viewModel.buttonState.value = PlanSetupViewModel.ButtonState.Ready
                    }
                    // Reads a Voucher stored under the "card" key into selectedBillingAddress.
                    2 -> {
                        val voucher = data?.getParcelableExtra<Voucher>("card")
                        viewModel.selectedBillingAddress.value = voucher
                    }
                }
            }
        }

        // the deposit's 3-D Secure: confirmed with the bank, the payment is captured; else the plan is not made
        stripe?.onPaymentResult(requestCode, data, object : ApiResultCallback<PaymentIntentResult> {
            // Runs after the bank step that handleNextActionForPayment started; only a SUCCEEDED
            // outcome captures the deposit.
            override fun onSuccess(result: PaymentIntentResult) {
                if (result.outcome == StripeIntentResult.Outcome.SUCCEEDED) {
                    // Uses the intent id from the result and falls back to the paymentIntentId
                    // held by the current ThreeDSecure submit state.
                    viewModel.captureDeposit(result.intent.id ?: (viewModel.submitState.value as PlanSetupViewModel.SubmitState.ThreeDSecure).paymentIntentId)
                } else {
                    // Any other outcome becomes Failed with Stripe's message or a generic one;
                    // onSubmitState then shows it through ForterDeclinedDialogAction because it is
                    // an ApiResultError.
                    viewModel.submitState.value = PlanSetupViewModel.SubmitState.Failed(
                        AddressDetailsState.ApiResultError(result.failureMessage ?: getString(R.string.something_went_wrong), null))
                }
            }

            override fun onError(e: Exception) {
                // Errors take the same Failed path as unsuccessful outcomes.
                viewModel.submitState.value = PlanSetupViewModel.SubmitState.Failed(
                    AddressDetailsState.ApiResultError(e.message ?: getString(R.string.something_went_wrong), null))
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras are optional here; when they are absent, the card and retailer plan stay
        // null.
        val selected = intent.getParcelableExtra<LodgedAppPlansResponse>("lodged")
        val plans = intent.getParcelableExtra<RetailerPlanTiersResponse>("retailer")
        val firstName = intent.getStringExtra("firstName") ?: ""

        binding = DataBindingUtil.setContentView<SummaryBaseBinding>(this, R.layout.activity_plan_summary)
        viewModel?.let { viewModel ->
            viewModel.selectedCard.value = selected?.lodgedPlan
            // Prefer the PLUS plan, otherwise fall back to the first one offered
            viewModel.retailerPlan.value = plans?.retailerPlans?.let { plans -> plans.find { e -> e.getPlanType() == PlanType.PLUS } ?: plans.first() }
            binding.viewModel = viewModel
            binding.lifecycleOwner = this
            // Empties the container before the screen is wired.
            binding.containerLayout.removeAllViews()
            ActivityUtils.setupToolbar(this, binding.toolbar)

            binding.submitButton.setOnClickListener(PlanClickListener(viewModel, this))
            // the merged CardClickListener case 3, in place: the card is picked on the cards screen
            binding.footerLayout.setOnClickListener {
                // The current payment method id goes to the cards screen as markDefault; it is 0
                // when no plan form exists yet, and request code 1 matches the branch in
                // onActivityResult.
                val currentPaymentID = viewModel.planForm.value?.paymentMethodID ?: 0L
                startActivityForResult(
                    Intent(this, CardsActivity::class.java).putExtra("selectable", true).putExtra("markDefault", currentPaymentID)
                        .putExtra("title", getString(R.string.select_payment_type_title))
                        .putExtra("description", getString(R.string.select_payment_type_description)),
                    1
                )
            }
            // the merged DispatchingClickListener case 9, in place: the plan type screen, over the same retailer plan
            binding.detailsLayout.setOnClickListener { startActivity(Intent(this, SelectPlanTypeActivity::class.java)) }
            binding.contentLayout.setOnClickListener(PlanClickListener(this, viewModel))
            setTermsConfirmationText(binding.termsText)

            // the merged PlanStateObserver case 1, in place
            viewModel.submitState.observe(this) { submitState -> onSubmitState(submitState, firstName) }

            // Card loading starts only after every observer and listener is in place.
            viewModel.loadCards()

            FS.addClass(binding.root, "fs-unmask")
            // (the merged LiveDataObserver case 4 set the price text, which PlanSummaryBinding2 binds from the same plan form)

            val planId = viewModel.selectedCard.value?.retailerAppPlanId ?: 0L
            // Fetched on the IO scheduler and delivered on the main thread into
            // selectedPaymentTerm. The subscription is kept in the view model's disposables,
            // errors are only logged, and planId is 0 when no card is selected.
            viewModel.disposables.add(
                viewModel.planRepository.fetchOrders(planId, null, null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ viewModel.selectedPaymentTerm.value = it }, { Logger2.log("Plan options not loaded", it) })
            )
        }
    }

    /** The plan made opens its confirmation; a failure is shown, a payment the fraud check declined in its dialog. */
    private fun onSubmitState(submitState: PlanSetupViewModel.SubmitState, userName: String) {
        val view = binding.root
        when (submitState) {
            is PlanSetupViewModel.SubmitState.Idle -> {
                // Idle without a plan form only shows a toast and keeps the user on this screen.
                val value = viewModel.planForm.value
                if (value == null) {
                    Toast.makeText(this, R.string.plan_is_not_ready, Toast.LENGTH_SHORT).show()
                    return
                }
                val finalPayment = viewModel.firstPaymentDateText.value
                val userEmail = viewModel.userName
                // The success screen gets the plan form, first name, user name as email and first
                // payment date text.
                val intent = Intent(this, SuccessPlanCreationActivity::class.java).putExtra("appPlan", value).putExtra("firstName", userName)
                    .putExtra("userEmail", userEmail).putExtra("finalPayment", finalPayment)
                // FLAG_ACTIVITY_FORWARD_RESULT hands this activity's result target to the success
                // screen, and finish removes the summary from the back stack.
                startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT))
                finish()
            }
            // the bank asks the customer to confirm the deposit's card payment
            is PlanSetupViewModel.SubmitState.ThreeDSecure -> stripe = Stripe(this, getString(R.string.stripe_publishable_key))
                .also { it.handleNextActionForPayment(this, submitState.clientSecret) }
            is PlanSetupViewModel.SubmitState.Failed -> {
                val error: AddressDetailsState = submitState.error
                // ApiResultError opens the declined dialog with a contact option; any other error
                // goes to the shared request error handler.
                if (error is AddressDetailsState.ApiResultError) ForterDeclinedDialogAction(error, view, PlanSummaryContactListener(this)).invoke()
                else requestErrorHandler.showRequestError(error, view)
            }
            else -> Unit
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onResume() {
        super.onResume()
        // Each resume reports the summary screen to both the analytics view model and the event
        // handler.
        screenTracker.value.trackScreen(this, PlanCreationScreen.SUMMARY)
        eventHandler.value.track(ScreenInfo(4))
    }

    override fun onStop() {
        // Dismisses the dialog before super.onStop, and only when it is showing.
        datePickerDialog?.takeIf(DatePickerDialog::isShowing)?.dismiss()
        super.onStop()
    }
}
