/*
 * Shows the address edit form and wires it to AddressEditViewModel. The view model gets the flow
 * type and the optional prefill from the arguments that newInstance writes, so the fragment must
 * be created with those keys. onViewCreated shows the state input that suits the build region,
 * binds the form and reflects loading on the primary button. It also shows search errors, and on a
 * tap it validates the form before asking the view model to confirm. In US builds the state comes
 * back from a separate selector as a fragment result.
 */
package app.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.account3.AddressLocationDetails
import base.BaseFragment
import app.config2.Region
import app.di3.RequestErrorHandler
import onboarding2.ShowAddressStateAction
import navigation.observeNavigation
import app.ui.confirmuser.FlowIndicatorState
import app.address2.AddressEditType as AddressEditFlowType
import forms.bindAddressForm
import com.fullstory.FS
import com.evnoto.openpay.BuildConfig
import com.evnoto.openpay.databinding.FragmentConfirmUserAddressEditBinding
import com.evnoto.openpay.presentation.onboarding.confirmuser.bindFlowIndicator
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import com.evnoto.openpay.presentation.widget.ProgressButton
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ConfirmUserAddressEditFragment : BaseFragment() {

    /**
     * requireArguments throws when no arguments were set; a missing prefill key gives null, which
     * means no prefill.
     */
    private val flowViewModel: AddressEditViewModel by viewModel {
        parametersOf(
            requireArguments().get("address_verification_flow_type"),
            requireArguments().getParcelable<AddressLocationDetails>("prefill_address"))
    }

    private val errorHandler: RequestErrorHandler by inject()
    private val bindingDelegate = ViewBindingDelegate(FragmentConfirmUserAddressEditBinding::inflate)
    private val binding: FragmentConfirmUserAddressEditBinding by bindingDelegate

    /**
     * Adds the fs-unmask class to the title and the primary button for FullStory capture.
     */
    override fun unmaskViews() {
        FS.addClass(binding.titleTextView, "fs-unmask")
        FS.addClass(binding.buttonPrimaryAction, "fs-unmask")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        bindingDelegate.createView(this, inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindFlowIndicator(object : FlowIndicatorState {
            // Passes position 0 with visibility false for the flow indicator on this screen.
            override val position: Int = 0
            override val visibility: Boolean = false
        })

        observeNavigation(flowViewModel.navigationState)
        // A state picked in the US state selector fills both the state name and its code
        parentFragmentManager.setFragmentResultListener("select_state", viewLifecycleOwner) { _, result ->
            result.getParcelable<search.SearchableAvailabilityState>("state")?.let {
                // The name feeds usStateField's non-empty check, and the code becomes the state in
                // the built US address through thirdLineField.
                flowViewModel.formFields.usStateField.value.postValue(it.name)
                flowViewModel.formFields.thirdLineField.value.postValue(it.code)
            }
        }

        // Visibility follows the build's APP_REGION: AU shows the text state input, US shows a
        // tap-only state field, and UK hides both.
        when (BuildConfig.APP_REGION) {
            Region.UK -> {
                binding.layoutAddressForm.textInputLayoutState.visibility = View.GONE
                binding.layoutAddressForm.textInputLayoutUSState.visibility = View.GONE
            }
            Region.US -> {
                binding.layoutAddressForm.textInputLayoutState.visibility = View.GONE
                binding.layoutAddressForm.textInputLayoutUSState.visibility = View.VISIBLE
                // The US state field takes no focus or typing; a tap opens the selector with all
                // states, and the pick comes back through the select_state result above.
                binding.layoutAddressForm.editTextUSState.apply {
                    isFocusableInTouchMode = false
                    isFocusable = false
                    setOnClickListener {
                        flowViewModel.navigationState.navigate(ShowAddressStateAction(ShowAddressStateAction.SELECT_STATE, showAllStates = true))
                    }
                }
            }
            Region.AU -> {
                binding.layoutAddressForm.textInputLayoutState.visibility = View.VISIBLE
                binding.layoutAddressForm.textInputLayoutUSState.visibility = View.GONE
            }
        }


        binding.layoutAddressForm.bindAddressForm(viewLifecycleOwner, flowViewModel.formFields, requireContext())

        // The button shows LOADING while the address search runs and goes back to ENABLED when it
        // ends.
        flowViewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.buttonPrimaryAction.setState(ProgressButton.ButtonState.LOADING)
            } else {
                binding.buttonPrimaryAction.setState(ProgressButton.ButtonState.ENABLED)
            }
        }
        // Search failures from confirmAddress are shown on the root view through the request error
        // handler.
        flowViewModel.selectedAddress.observe(viewLifecycleOwner) {
            errorHandler.showRequestError(it, binding.root)
        }

        binding.buttonPrimaryAction.setOnClickListener {
            // An invalid form is not submitted; isValid also resolves the AU state that
            // buildAddress needs.
            if (flowViewModel.formFields.isValid()) {
                flowViewModel.confirmAddress()
            }
        }
    }

    companion object {
        /**
         * These keys must match the ones flowViewModel reads; a null prefill is stored as null.
         */
        fun newInstance(flowType: AddressEditFlowType, prefill: AddressLocationDetails?): Fragment =
            ConfirmUserAddressEditFragment().apply {
                arguments = bundleOf(
                    "address_verification_flow_type" to flowType,
                    "prefill_address" to prefill
                )
            }
    }
}
