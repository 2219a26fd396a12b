package confirmpayment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.DrawableCompat
import cards.getIconResource
import app.ui.click.ClickHandler
import com.fullstory.FS
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import common.registerObserver
import databinding.FragmentConfirmPaymentBinding
import app.merchants.viewModelParameters
import loading.bindToLiveData
import navigation.observeKt
import ui.autopayTagBackgroundColor
import ui.autopayTagText
import ui.autopayTagTextColor
import ui.obtainViewModel

class ConfirmPaymentSheet : BottomSheetDialogFragment() {

    companion object

    private val bindingDelegate: ViewBindingDelegate<FragmentConfirmPaymentBinding> =
        ViewBindingDelegate(FragmentConfirmPaymentBinding::inflate)

    val binding by bindingDelegate

    private val viewModel: ConfirmPaymentViewModel by lazy {
        obtainViewModel(ConfirmPaymentViewModel::class) {
            viewModelParameters(requireArguments().getParcelable<Parcelable>("pendingSolroNix"))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return bindingDelegate.createView(this, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeKt(this, viewModel.pendingSubmit) {
            dismiss()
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
        registerObserver(viewModel.submitResult, submitResultObserver)

        binding.buttonClose.setOnClickListener { dismiss() }
        binding.buttonPrimaryAction.setOnClickListener(ClickHandler(19, this))

        arrayOf<View>(binding.root).forEach { FS.addClass(it, "fs-unmask") }
    }
}
