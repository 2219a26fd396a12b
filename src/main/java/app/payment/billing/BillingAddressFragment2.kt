/*
 * Shows the billing-address step of adding a card and hands the saved card back to the activity
 * that opened it. The fragment only renders and forwards. Taps on the switch and button go to
 * BillingAddressViewModel, and that view model's LiveData drives the widgets back: checked,
 * enabled and loading state, errors, state picks and the added card. onViewCreated must attach
 * every observer and listener before its last step turns the switch on, because that step is what
 * starts filling the form from the residential address. Which state field is shown depends on the
 * build's region.
 */
package app.payment.billing

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import app.config2.Region
import app.di3.RequestErrorHandler as RequestErrorKt
import base.BaseFragment
import com.fullstory.FS
import com.evnoto.openpay.BuildConfig
import com.evnoto.openpay.databinding.FragmentPaymentTypeBillingAddressBinding
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import com.evnoto.openpay.presentation.widget.ProgressButton
import forms.bindAddressForm
import livedata.trackObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import errors.AddressDetailsState
import utils.ActivityUtils

class BillingAddressFragment2 : BaseFragment() {

    /**
     * The view model receives the card entered on the previous step, read from the
     * "newCardDetails" argument; requireArguments throws if the fragment was opened with no
     * arguments.
     */
    val viewModel: BillingAddressViewModel by viewModel {
        parametersOf(requireArguments().getParcelable<Parcelable>("newCardDetails"))
    }
    private val snackbarHelper: RequestErrorKt by inject()
    private val bindingDelegate: ViewBindingDelegate<FragmentPaymentTypeBillingAddressBinding> =
        ViewBindingDelegate(FragmentPaymentTypeBillingAddressBinding::inflate)
    val binding by bindingDelegate

    /**
     * Tags the title, the switch and the primary button with FS's "fs-unmask" class.
     */
    override fun unmaskViews() {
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
        // A picked state arrives as one result carrying both forms: its name goes to the visible
        // US state field and its code to the third line field, the same split populateFromAddress
        // makes; postValue applies both on a later main-thread pass, not at once.
        viewModel.stateHolder.observe(viewLifecycleOwner) { result ->
            viewModel.run {
                addressFormState.usStateField.input.postValue(result.name)
                addressFormState.thirdLineField.input.postValue(result.code)
            }
        }

        ActivityUtils.hideKeyboard(requireContext(), binding.root)

        // UK shows no state field, AU shows the free-text state field, and US shows the US state
        // field; any other region keeps the layout's own visibility.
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
                    // The US state field takes no keyboard focus, so it cannot be typed into and
                    // its value is set by code, as in the stateHolder observer above.
                    editTextUSState.isFocusableInTouchMode = false; editTextUSState.isFocusable = false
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
        viewModel.enabledState.trackObserver(enabledObserver)

        // the form is typed into only while it is not the residential address
        val checkedData = Transformations.map(viewModel.checkedState) { !it }
        // Enables or disables all six address inputs together, including both state layouts
        // whether they are visible or not.
        val checkedObserver = Observer<Boolean> { editable ->
            binding.layoutAddressForm.run {
                listOf(textInputLayoutAddress1, textInputLayoutAddress2, textInputLayoutCity, textInputLayoutPostcode,
                    textInputLayoutState, textInputLayoutUSState).forEach { it.isEnabled = editable }
            }
        }
        checkedData.observe(viewLifecycleOwner, checkedObserver)
        checkedData.trackObserver(checkedObserver)

        val buttonStateObserver = Observer<Boolean> {
            // true shows the progress state and false the normal enabled state; submit sets true
            // when its request is subscribed and false when it ends.
            binding.buttonPrimaryAction.setState(when (it) {
                true -> ProgressButton.ButtonState.LOADING
                false -> ProgressButton.ButtonState.ENABLED
            })
        }
        viewModel.loadingState.observe(viewLifecycleOwner, buttonStateObserver)
        viewModel.loadingState.trackObserver(buttonStateObserver)

        binding.run {
            // Both listeners only forward to the view model, and the resulting changes come back
            // through the observers above.
            switchSameAsResidential.setOnCheckedChangeListener { _, isChecked -> viewModel.sameAsResidential(isChecked) }
            buttonPrimaryAction.setOnClickListener { viewModel.submit() }
        }

        // Each validation or request failure hides the keyboard first so that the error shown
        // through snackbarHelper is not covered.
        val errorObserver = Observer<AddressDetailsState> {
            ActivityUtils.hideKeyboard(requireContext(), binding.root)
            snackbarHelper.showRequestError(it, binding.root)
        }
        viewModel.validationResult.observe(viewLifecycleOwner, errorObserver)
        viewModel.validationResult.trackObserver(errorObserver)
        // the saved card goes back to the screen that opened the flow (FlowNavigationAction's mode 2)
        viewModel.cardAdded.observe(viewLifecycleOwner) { cardSummary ->
            requireActivity().run { setResult(2002, Intent().putExtra("cardSummary", cardSummary)); finish() }
        }

        // Runs last, after the switch's listener is attached, so when this turns the switch on it
        // calls sameAsResidential(true) and starts filling the form; set any earlier, the view
        // model would not hear of it.
        binding.switchSameAsResidential.isChecked = true
    }

    companion object
}
