package app.payment.billing

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.cardentry.ActionClickListener
import app.config2.Region
import app.di3.RequestErrorKt
import base.BaseFragment
import com.fullstory.FS
import com.evnoto.openpay.BuildConfig
import com.evnoto.openpay.databinding.FragmentPaymentTypeBillingAddressBinding
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import com.evnoto.openpay.presentation.widget.ProgressButton
import common.negate
import forms.bindAddressForm
import helpers.SnackbarHelper
import app.ui.confirmuser.ConfirmUserCheckedListener
import app.ui.confirmuser.ViewClickListener
import navigation.ON_CHANGE
import navigation.bindTo
import observers.trackObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import state.AddressDetailsState
import ui.hideKeyboard

class BillingAddressFragment : BaseFragment() {

    val viewModel: BillingAddressViewModel by viewModel {
        parametersOf(requireArguments().getParcelable<Parcelable>("newCardDetails"))
    }
    private val snackbarHelper: RequestErrorKt by inject()
    private val bindingDelegate: ViewBindingDelegate<FragmentPaymentTypeBillingAddressBinding> =
        ViewBindingDelegate(FragmentPaymentTypeBillingAddressBinding::inflate)
    val binding by bindingDelegate

    override fun unmaskSensitiveViews() {
        binding.run {
            listOf(textViewTitle, switchSameAsResidential, buttonPrimaryAction).forEach {
                FS.addClass(it, "fs-unmask")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return bindingDelegate.createView(this, inflater, container)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        SnackbarHelper.attach(this)

        bindTo(viewModel.stateHolder).observe(ON_CHANGE) { result ->
            viewModel.run {
                addressFormState.usStateField.input.postValue(result.name)
                addressFormState.thirdLineField.input.postValue(result.code)
            }
        }

        requireContext().hideKeyboard(binding.root)

        when (BuildConfig.APP_REGION) {
            Region.UK -> {
                binding.layoutAddressForm.run {
                    textInputLayoutState.visibility = View.GONE; textInputLayoutUSState.visibility = View.GONE
                }
            }
            Region.AU -> {
                binding.layoutAddressForm.run {
                    textInputLayoutState.visibility = View.VISIBLE; textInputLayoutUSState.visibility = View.GONE
                }
            }
            Region.US -> {
                binding.layoutAddressForm.run {
                    textInputLayoutState.visibility = View.GONE; textInputLayoutUSState.visibility = View.VISIBLE
                    editTextUSState.isFocusableInTouchMode = false; editTextUSState.isFocusable = false
                    editTextUSState.setOnClickListener(ViewClickListener(4, this@BillingAddressFragment))
                }
            }
            else -> {}
        }

        binding.layoutAddressForm.bindAddressForm(
            this.viewLifecycleOwner,
            viewModel.addressFormState,
            requireContext()
        )
        val enabledObserver = Observer<Boolean> { binding.switchSameAsResidential.isEnabled = it }
        viewModel.enabledState.observe(viewLifecycleOwner, enabledObserver)
        trackObserver(viewModel.enabledState, enabledObserver)

        val checkedData = viewModel.loadingState.negate()
        val checkedObserver = Observer<Boolean> { binding.switchSameAsResidential.isChecked = it }
        checkedData.observe(viewLifecycleOwner, checkedObserver)
        trackObserver(checkedData, checkedObserver)

        val buttonStateObserver = Observer<Boolean> {
            binding.buttonPrimaryAction.state = when (it) {
                true -> ProgressButton.ButtonState.LOADING
                false -> ProgressButton.ButtonState.ENABLED
            }
        }
        viewModel.checkedState.observe(viewLifecycleOwner, buttonStateObserver)
        trackObserver(viewModel.checkedState, buttonStateObserver)

        binding.run {
            switchSameAsResidential.setOnCheckedChangeListener(ConfirmUserCheckedListener(this@BillingAddressFragment, 3))
            buttonPrimaryAction.setOnClickListener(ActionClickListener(4, this@BillingAddressFragment))
        }

        val errorObserver = Observer<AddressDetailsState> {
            requireContext().hideKeyboard(binding.root)
            snackbarHelper.showRequestError(it, binding.root)
        }
        viewModel.validationResult.observe(viewLifecycleOwner, errorObserver)
        trackObserver(viewModel.validationResult, errorObserver)

        binding.switchSameAsResidential.isChecked = true
    }

    companion object
}
