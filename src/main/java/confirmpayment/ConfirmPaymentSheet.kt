/*
 * Shows a bottom sheet that sums up a pending payment: the amount, the card icon, the masked card
 * number and an autopay tag, all read from a view model built from the "pendingSolroNix"
 * Parcelable argument. Navigation runs one way: a click puts a destination into pendingSubmit, and
 * the events observer performs it through a NavController and closes the sheet. Errors in
 * submitResult become alert dialogs through SubmitResultObserver. The loading flag drives the
 * primary button.
 */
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
import app.links.GoToLegacyDashboard
import livedata.trackObserver
import navigation.NavController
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

    /**
     * Lazy, so the arguments are read on first use in onViewCreated. If the key is absent,
     * getParcelable returns null and that null is passed on as the parameter.
     */
    private val viewModel: ConfirmPaymentViewModel by lazy {
        getViewModel(clazz = ConfirmPaymentViewModel::class) {
            parametersOf(requireArguments().getParcelable<Parcelable>("pendingSolroNix"))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return bindingDelegate.createView(this, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A null event is ignored. A non-null destination is performed and then the sheet is
        // dismissed, so every navigation through pendingSubmit also closes the sheet.
        viewModel.pendingSubmit.events.observe(viewLifecycleOwner) {
            if (it != null) {
                it.perform(NavController(this))
                dismiss()
            }
        }

        binding.buttonClose.tooltipText = getString(R.string.confirm_payment_dialog_accessible_close_tooltip)
        // The amount is formatted by the currency_amount_double string resource.
        binding.textViewAmountDue.text = getString(R.string.currency_amount_double, viewModel.amount)
        binding.imageViewCard.setImageResource(viewModel.paymentMethod.getIconResource())
        binding.textViewCardNumber.text = getString(R.string.masked_card_number, viewModel.maskedCardNumber)

        // The text, text colour and background tint all depend on one flag, autopayEnabled, so the
        // three stay consistent.
        binding.textViewAutopayTag.run {
            setText(autopayTagText(viewModel.autopayEnabled))

            val labelColor = autopayTagTextColor(viewModel.autopayEnabled)
            val backgroundColor = autopayTagBackgroundColor(viewModel.autopayEnabled)
            setTextColor(resources.getColor(labelColor, null))
            DrawableCompat.setTint(background, resources.getColor(backgroundColor, null))
        }

        binding.buttonPrimaryAction.bindToLiveData(viewLifecycleOwner, viewModel.loading)

        // One observer instance is both observed and passed to trackObserver. Being bound to
        // viewLifecycleOwner, it is removed when the view is destroyed.
        val submitResultObserver = SubmitResultObserver(this)
        viewModel.submitResult.observe(viewLifecycleOwner, submitResultObserver)
        viewModel.submitResult.trackObserver(submitResultObserver)

        binding.buttonClose.setOnClickListener { dismiss() }
        // the payment due today agreed with the card shown (the merged ClickHandler's case 19 confirms it): handed back to
        // the plan summary, which makes the plan, and the sheet closes
        binding.buttonPrimaryAction.setOnClickListener { viewModel.pendingSubmit.navigate(GoToLegacyDashboard(0)) }

        // Only the root view gets the FullStory class "fs-unmask".
        arrayOf<View>(binding.root).forEach { FS.addClass(it, "fs-unmask") }
    }
}
