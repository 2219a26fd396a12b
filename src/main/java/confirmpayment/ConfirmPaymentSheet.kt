package confirmpayment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.DrawableCompat
import cards.getIconResource
import com.fullstory.FS
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import app.onboarding3.NavigationEvent
import errors.Failures
import eventbus.PaymentEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import livedata.trackObserver
import databinding.FragmentConfirmPaymentBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import loading.bindToLiveData
import ui.autopayTagBackgroundColor
import ui.autopayTagText
import ui.autopayTagTextColor

class ConfirmPaymentSheet : BottomSheetDialogFragment() {

    companion object

    private val bindingDelegate: ViewBindingDelegate<FragmentConfirmPaymentBinding> =
        ViewBindingDelegate(FragmentConfirmPaymentBinding::inflate)

    val binding by bindingDelegate

    private val viewModel: ConfirmPaymentViewModel by lazy {
        getViewModel(clazz = ConfirmPaymentViewModel::class) {
            parametersOf(requireArguments().getParcelable<Parcelable>("pendingSolroNix"))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return bindingDelegate.createView(this, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.pendingSubmit.events.observe(viewLifecycleOwner) {
            if (it != null) dismiss()
        }

        binding.buttonClose.tooltipText = getString(R.string.confirm_payment_dialog_accessible_close_tooltip)
        binding.textViewAmountDue.text = getString(R.string.currency_amount_double, viewModel.amount)
        binding.imageViewCard.setImageResource(viewModel.paymentMethod.getIconResource())
        binding.textViewCardNumber.text = getString(R.string.masked_card_number, viewModel.maskedCardNumber)

        binding.textViewAutopayTag.run {
            setText(autopayTagText(viewModel.autopayEnabled))

            val labelColor = autopayTagTextColor(viewModel.autopayEnabled)
            val backgroundColor = autopayTagBackgroundColor(viewModel.autopayEnabled)
            setTextColor(resources.getColor(labelColor, null))
            DrawableCompat.setTint(background, resources.getColor(backgroundColor, null))
        }

        binding.buttonPrimaryAction.bindToLiveData(viewLifecycleOwner, viewModel.loading)

        val submitResultObserver = SubmitResultObserver(this)
        viewModel.submitResult.observe(viewLifecycleOwner, submitResultObserver)
        viewModel.submitResult.trackObserver(submitResultObserver)

        binding.buttonClose.setOnClickListener { dismiss() }
        // pays the instalment now with the card shown (the merged ClickHandler's case 19): paid, the payments reload and the
        // sheet closes; else the error is told
        binding.buttonPrimaryAction.setOnClickListener {
            viewModel.run {
                submitPlanInteractor.cancelPlan(pendingSolroNix)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { loading.value = true }
                    .doFinally { loading.value = false }
                    .subscribe(
                        { result -> appEventBus.sendEvent(PaymentEvent); pendingSubmit.navigate(NavigationEvent(result)) },
                        { submitResult.value = Failures.fromThrowable(it) }
                    ).let { disposables.add(it) }
            }
        }

        arrayOf<View>(binding.root).forEach { FS.addClass(it, "fs-unmask") }
    }
}
