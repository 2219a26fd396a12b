package app.payment.billing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.account3.CardProcessor
import app.account3.NewCardDetails
import app.onboarding3.NavigationEvent
import app.payment.card.CardScanResult
import app.payment.entry.CardScanContract
import app.payment.entry.CardScanLauncher
import base.BaseFragment
import com.evnoto.openpay.databinding.FragmentLinkBankCardBinding
import com.evnoto.openpay.presentation.paymenttype.model.AddPaymentTypeFlowType
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import navigation.observeNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.time.YearMonth

/**
 * The card form of the add-card flow: name, number (typed or scanned), expiry, security code and whether the card is
 * the default one; Continue carries the card on to the billing address (BillingAddressFragment2).
 */
class LinkBankCardFragment : BaseFragment() {

    val viewModel: LinkBankCardViewModel by viewModel {
        parametersOf(requireArguments().getSerializable("add_payment_type_flow_type") as AddPaymentTypeFlowType)
    }
    private val bindingDelegate = ViewBindingDelegate(FragmentLinkBankCardBinding::inflate)
    val binding by bindingDelegate

    private val cardScanLauncher = CardScanLauncher(registerForActivityResult(CardScanContract()) { result ->
        (result as? CardScanResult)?.let { scan ->
            binding.cardNumberInput.setText(scan.number)
            scan.expiry?.let { binding.expiryDateInput.setText(it) }
        }
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        bindingDelegate.createView(this, inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.run {
            cardholderNameField.bind(viewLifecycleOwner, binding.textInputLayoutCardholderName)
            cardNumberField.bind(viewLifecycleOwner, binding.textInputLayoutCardNumber)
            expiryDateField.bind(viewLifecycleOwner, binding.textInputLayoutExpiryDate)
            verificationCodeField.bind(viewLifecycleOwner, binding.textInputLayoutCvv)
        }
        // the first card is always the default one
        binding.switchSetAsDefault.isChecked = viewModel.setAsDefault.value == true
        binding.switchSetAsDefault.isVisible = viewModel.flowType != AddPaymentTypeFlowType.ADD_FIRST_BANK_CARD
        binding.switchSetAsDefault.setOnCheckedChangeListener { _, isChecked -> viewModel.setAsDefault.value = isChecked }
        binding.buttonScanCard.setOnClickListener { cardScanLauncher.launcher.launch(Unit) }
        binding.buttonPrimaryAction.setOnClickListener { submit() }
        observeNavigation(viewModel.cardScanner)
    }

    private fun submit() = viewModel.run {
        val fields = listOf(cardholderNameField, cardNumberField, expiryDateField, verificationCodeField)
        if (fields.map { it.isValid() }.all { it }) {
            cardScanner.navigate(NavigationEvent(NewCardDetails(
                requireNotNull(cardholderNameField.value.value),
                NewCardDetails.CardNumber(requireNotNull(cardNumberField.value.value).filterNot { it == ' ' }),
                YearMonth.from(dateTimeUtil.parse(requireNotNull(expiryDateField.value.value), "MMyy")),
                requireNotNull(verificationCodeField.value.value),
                CardProcessor.valueOf(requireNotNull(cardIcon.value).name),
                setAsDefault.value == true
            )))
        }
    }

    companion object
}
