/*
 * Shows a plan's summary and lets the customer pick its option, card and voucher before creating
 * it. All state lives in the activity-shared PlanSelectionViewModel: the fragment writes card and
 * autopay choices into its savedStateHandle, renders its LiveData and sends navigation through its
 * navigator. The card-adding launcher is registered in onCreate and added to the navigator's
 * result handlers in onViewCreated. The payment selection and contract-read results arrive through
 * the parent fragment manager. Creating a plan goes through a confirmation dialog whose positive
 * button runs RetryPlanAction, which submits the plan.
 */
package app.home.plan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentPlanSummaryBinding
import app.links.GoToLegacyDashboard
import app.listeners.setTermsConfirmationText
import app.onboarding3.NavigationEvent
import app.payment.entry.PaymentTypeAddContract
import app.payment.entry.PaymentTypeAddLauncher
import app.payment.nav.PaymentSelectionAction
import app.payment.selection.PAYMENT_TYPE_SELECTION_RESULT
import app.payment.selection.PaymentTypeSelection
import app.ui.components.VoucherView
import base.BaseFragment
import com.fullstory.FS
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.paymenttype.model.AddPaymentTypeFlowType
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import com.evnoto.openpay.presentation.widget.ErrorDisplay
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import errors.toCounters
import navigation.interceptNavigation
import plancreation.PlanNavAction
import app.di3.SupportViewModel
import java.math.BigDecimal
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PlanSummaryFragment : BaseFragment() {

    /**
     * Inflates FragmentPlanSummaryBinding in createView; binding reads the inflated instance
     * through this delegate, so it is only usable between onCreateView and the view's destruction.
     */
    private val viewBindingDelegate = ViewBindingDelegate(FragmentPlanSummaryBinding::inflate)

    val binding by viewBindingDelegate

    // the activity's (NewPlanSummaryActivity made it with the order's id, retailer and price)
    val viewModel: PlanSelectionViewModel by sharedViewModel()

    /**
     * Koin's inject returns a Lazy, so this is resolved only when its value is first read.
     */
    val sharedViewModel = inject<SupportViewModel>()

    /**
     * Set in onCreate and read in onViewCreated, so it is always initialised before use.
     */
    lateinit var addPaymentTypeResultContract: PaymentTypeAddLauncher

    /**
     * The launcher is registered here because AndroidX only allows registerForActivityResult
     * before the fragment is started; a null result leaves the saved card unchanged.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // a card added is the plan's (ResultCallbackAdapter case 2)
        addPaymentTypeResultContract = PaymentTypeAddLauncher(registerForActivityResult(PaymentTypeAddContract) { card ->
            card?.let { viewModel.savedStateHandle.set("key_selected_card", it) }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return viewBindingDelegate.createView(this, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adds the launcher to the result handlers that interceptNavigation returns, which is what
        // lets navigation events open the card-adding screen and deliver its result.
        interceptNavigation(viewModel.navigator).resultHandlers.add(addPaymentTypeResultContract)
        // Stores the card and auto-pay choice returned from the payment type selection
        parentFragmentManager.setFragmentResultListener(PAYMENT_TYPE_SELECTION_RESULT, viewLifecycleOwner) { key, bundle ->
            val result = bundle.getParcelable<PaymentTypeSelection>(key) ?: return@setFragmentResultListener
            // A selection without a card keeps the card already saved, while the autopay flag
            // below is always overwritten.
            result.selectedCard?.let { viewModel.savedStateHandle.set("key_selected_card", it) }
            viewModel.savedStateHandle.set("key_auto_pay", result.isAutopayEnabled)
        }
        // the plan's contract read and agreed to (PlanQuoteFragment's proceed) makes the plan
        parentFragmentManager.setFragmentResultListener(GoToLegacyDashboard.PLAN_CONTRACT_READ, viewLifecycleOwner) { _, _ ->
            viewModel.acceptPlanContract()
        }

        binding.apply {
            retailerNameTextView.text = viewModel.currencyCode
            // Shows the upfront amount minus the selected option's discount, or the full amount
            // when none is selected; for example, 100 with a discount of 10 shows 90.
            purchasePriceTextView.text = PlanSelectionViewModel.formatPrice(viewModel,
                viewModel.upfrontAmount.minus(viewModel.selectedOption?.totalDiscount?.toBigDecimal() ?: BigDecimal.ZERO))
            setTermsConfirmationText(textViewTerms)

            // the card row opens the payment type choice with the card and autopay in effect; with no card saved, the first
            // card is added (DispatchingClickListener case 18: AddCardDestination(ADD_FIRST_BANK_CARD))
            selectPaymentType.setOnClickListener {
                // With no card saved, the return expression navigates to adding a first bank card,
                // so the selection screen never opens without a card.
                val card = viewModel.selectedCardSource.value
                    ?: return@setOnClickListener viewModel.navigator.navigate(NavigationEvent(AddPaymentTypeFlowType.ADD_FIRST_BANK_CARD))
                // Autopay defaults to true when no choice has been stored yet.
                viewModel.navigator.navigate(PaymentSelectionAction(PaymentTypeSelection(card, viewModel.autoPaySource.value ?: true), 1))
            }
            // the plan row opens the plan types with the option in effect picked (PlanDetailsClickListener case 0)
            selectPlanType.setOnClickListener {
                // Clicks before a plan is loaded do nothing.
                val plan = viewModel.selectedPlan.value ?: return@setOnClickListener
                viewModel.navigator.navigate(PlanNavAction(plan.planOptionId, 1))
            }
            errorDisplay.buttonRetry.setOnClickListener { viewModel.loadPlanSummary(-1) }
            // asks before the plan is made (PlanDetailsClickListener case 1, RetryPlanAction)
            buttonCreatePlan.setOnClickListener {
                val plan = viewModel.selectedPlan.value ?: return@setOnClickListener
                // The card is optional, so the message's masked-number argument is null when no
                // card is known; the plan is required.
                val card = viewModel.cardMediator.value?.cardSummary
                MaterialAlertDialogBuilder(requireContext())
                    .setMessage(getString(R.string.create_plan_details_dialog_message, viewModel.currencyCode,
                        viewModel.getPlanTotal(plan).toDouble(), card?.let { getString(R.string.masked_card_number, it.numberSuffix) }))
                    .setPositiveButton(R.string.plan_summary_create_plan) { dialog, _ -> RetryPlanAction(this@PlanSummaryFragment).invoke(dialog) }
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
            }
        }

        // the summary, or the error that stops it (PlanStateObserver case 0)
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            val failed = when (state) {
                is PlanSelectionViewModel.ViewState.Error -> ErrorDisplay.ErrorState.Failed(state.error.toCounters())
                is PlanSelectionViewModel.ViewState.ErrorNoPlanOption -> ErrorDisplay.ErrorState.Failed(state.displayError)
                else -> null
            }
            // The error display and the content are always shown in turn, never together; the
            // error state is set only when there is one.
            binding.errorDisplay.visibility = if (failed != null) View.VISIBLE else View.GONE
            failed?.let { binding.errorDisplay.state = it }
            binding.content.visibility = if (failed != null) View.GONE else View.VISIBLE
        }
        // the plan option picked (PlanSummaryObserver case 0)
        viewModel.selectedPlan.observe(viewLifecycleOwner) { plan ->
            val first = plan.payments.firstOrNull()
            // Builds the option text from the number of payments, the first payment's amount plus
            // its fees (zero when there are none) and the plan total; for example, four payments
            // with a first of 25 plus 1 in fees show 26.
            binding.selectPlanType.text = getString(R.string.plan_summary_plan_option, plan.payments.size,
                PlanSelectionViewModel.formatPrice(viewModel, first?.let { it.amount + it.totalFees } ?: BigDecimal.ZERO),
                PlanSelectionViewModel.formatPrice(viewModel, viewModel.getPlanTotal(plan)))
        }
        // keeps the date's refetch of the plan options going while the summary shows
        viewModel.selectedPlanMediator.observe(viewLifecycleOwner) { }
        // Each new instalment date rewrites the first-payment text, formatted by the view model.
        viewModel.nextInstalmentDate.observe(viewLifecycleOwner) { date ->
            binding.planFirstPayment.text = getString(R.string.plan_summary_first_payment, viewModel.formatDate(date))
        }
        // the card the plan is paid with and its autopay (VoucherListObserver case 1)
        viewModel.cardMediator.observe(viewLifecycleOwner) { state ->
            binding.selectPaymentType.text = state.cardSummary.processor.name + " " +
                getString(R.string.masked_card_number, state.cardSummary.numberSuffix)
        }
        // Mirrors the view model's progress state on the create button, so it reflects an ongoing
        // submission.
        viewModel.progressButtonStateLive.observe(viewLifecycleOwner) { binding.buttonCreatePlan.setState(it) }
        // the vouchers the customer may use, the one applied marked (VoucherListObserver case 0)
        viewModel.instalmentOptions.observe(viewLifecycleOwner) { vouchers ->
            binding.llVouchers.removeAllViews()
            // The list is rebuilt from scratch on each emission and hidden when there are no
            // vouchers.
            binding.llVouchers.visibility = if (vouchers.isNotEmpty()) View.VISIBLE else View.GONE
            for (voucher in vouchers) {
                val voucherView = VoucherView(requireContext())
                voucherView.amountText = getString(R.string.voucher_item_amount, voucher.totalDiscount)
                voucherView.discountText = voucher.voucherClaimCode.orEmpty()
                // Only the first best-value voucher seen while submitting is false gets
                // auto-applied; setting submitting stops later emissions from reselecting it.
                if (voucher.isBestValue && !viewModel.submitting) {
                    viewModel.submitting = true
                    viewModel.selectedOption = voucher
                    binding.purchasePriceTextView.text = PlanSelectionViewModel.formatPrice(viewModel,
                        viewModel.upfrontAmount.subtract(BigDecimal(voucher.totalDiscount.toString())))
                }
                // Applied is decided by equality with selectedOption, so a voucher picked earlier
                // stays marked across rebuilds.
                voucherView.state = if (viewModel.selectedOption == voucher) VoucherView.VoucherState.Applied else VoucherView.VoucherState.Unapplied
                voucherView.action.setOnClickListener(VoucherClickListener(binding, voucherView, this, voucher))
                binding.llVouchers.addView(voucherView)
            }
        }

        val events = viewModel.events
        // Both observers hold the fragment and are bound to the view's lifecycle, so they stop
        // with the view.
        events.observe(viewLifecycleOwner, PlanStateObserver2(this))
        viewModel.paymentResult.observe(viewLifecycleOwner, NavigationObserver(this))

        // Initial load
        if (viewModel.selectedPlan.value == null) {
            // Loads only when the shared view model has no plan yet, so returning to the view or
            // recreating it does not refetch.
            viewModel.loadPlanSummary(-1)
        }
    }

    companion object {}

    /**
     * Tags the root view with the "fs-unmask" class through the FS library.
     */
    override fun unmaskViews() {
        val views = arrayOf<View>(binding.root)
        for (view in views) {
            FS.addClass(view, "fs-unmask")
        }
    }
}
