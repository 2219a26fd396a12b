package app.home.plan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.clicks.DispatchingClickListener
import app.databinding.FragmentPlanSummaryBinding
import app.home.featured.ResultCallbackAdapter
import app.listeners.setTermsConfirmationText
import app.navigation.lifecycleWrapper
import app.payment.entry.PaymentTypeAddContract
import app.payment.entry.PaymentTypeAddLauncher
import app.payment.selection.PAYMENT_TYPE_SELECTION_RESULT
import app.snackbar.SnackbarHelper
import app.support.SupportViewModel
import com.fullstory.FS
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import java.math.BigDecimal
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PlanSummaryFragment : BaseFragment() {

    private val viewBindingDelegate = ViewBindingDelegate(FragmentPlanSummaryBinding::inflate)

    val binding by viewBindingDelegate

    val viewModel: PlanViewModel by viewModel()

    private val sharedViewModel: SupportViewModel by inject()

    lateinit var addPaymentTypeResultContract: PaymentTypeAddLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureAddCardLauncher()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return viewBindingDelegate.createView(this, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleWrapper(this, viewModel.navigator).apply {
            launchers.add(addPaymentTypeResultContract)
            // Stores the card and auto-pay choice returned from the payment type selection
            observeResult(PAYMENT_TYPE_SELECTION_RESULT) { result ->
                val selected = result.selectedCard
                if (selected != null) {
                    viewModel.savedStateHandle.save(selected, "key_selected_card")
                }
                viewModel.savedStateHandle.save(result.isAutopayEnabled, "key_auto_pay")
            }
        }

        SnackbarHelper.setUp(this)

        binding.apply {
            retailerNameTextView.text = viewModel.retailerName
            purchasePriceTextView.text = viewModel.formatPrice(
                viewModel.purchasePrice.minus(viewModel.selectedVoucher?.totalDiscount?.toBigDecimal() ?: BigDecimal.ZERO))
            planFirstPayment.setOnClickListener(PlanSummaryClickListener(this@PlanSummaryFragment, 0))
            selectPlanType.setOnClickListener(PlanActionClickListener(this@PlanSummaryFragment, 0))
            selectPaymentType.setOnClickListener(DispatchingClickListener(18, this@PlanSummaryFragment))
            textViewTerms.setTermsConfirmationText()
            
            errorDisplay.buttonRetry.setOnClickListener(PlanSummaryClickListener(this@PlanSummaryFragment, 1))
            buttonCreatePlan.setOnClickListener(PlanActionClickListener(this@PlanSummaryFragment, 1))
        }

        viewModel.uiState.observe(viewLifecycleOwner, PlanStateObserver(this, 0))
        viewModel.selectedPlan.observe(viewLifecycleOwner, PlanDataObserver(this, 0))
        viewModel.selectedPlanMediator.observe(viewLifecycleOwner, PlanDetailsObserver(this, 0))
        viewModel.cardMediator.observe(viewLifecycleOwner, PlanStateObserver(this, 1))
        viewModel.progressButtonStateLive.observe(viewLifecycleOwner, PlanDataObserver(this, 1))
        viewModel.voucherState.observe(viewLifecycleOwner, PlanDetailsObserver(this, 1))
        viewModel.loadingState.observe(viewLifecycleOwner, PlanStateObserver(this, 2))

        val events = viewModel.events
        val eventsObserver = PlanEventObserver<Any?>(this)
        events.observe(viewLifecycleOwner, eventsObserver)
        lq.i_2.z(events, eventsObserver)

        val resultChannel = viewModel.resultChannel
        val resultObserver = PlanResultObserver<Any?>(this)
        resultChannel.observe(viewLifecycleOwner, resultObserver)
        lq.i_2.z(resultChannel, resultObserver)

        val paymentResult = viewModel.paymentResult
        val paymentResultObserver = PaymentResultObserver<Any?>(this)
        paymentResult.observe(viewLifecycleOwner, paymentResultObserver)
        lq.i_2.z(paymentResult, paymentResultObserver)

        // Initial load
        if (viewModel.selectedPlan.value == null) {
            viewModel.loadPlanSummary(-1)
        }
    }

    private fun configureAddCardLauncher() {
        addPaymentTypeResultContract = registerForActivityResult(PaymentTypeAddContract, ResultCallbackAdapter(2, this)).let {
            PaymentTypeAddLauncher(it)
        }
    }

    companion object

    override fun unmaskContent() {
        val views = arrayOf<View>(binding.root)
        for (view in views) {
            FS.addClass(view, "fs-unmask")
        }
    }
}
