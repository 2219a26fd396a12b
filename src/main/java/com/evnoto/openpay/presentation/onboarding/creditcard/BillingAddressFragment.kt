/*
 * Shows the billing-address step of card entry and shares CreditCardFormViewModel with the
 * activity's other fragments through Koin's sharedViewModel. The layout binds directly to that
 * view model. The address-type dropdown lists every AddressType, and the chosen item's code goes
 * to setAddressType. The same-as-residential switch writes addressCb and its inverse,
 * diffAddressFieldsCb. When the shared state reaches Success, the fragment navigates to
 * cardLinkedFragment.
 */
package com.evnoto.openpay.presentation.onboarding.creditcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil.inflate
import androidx.navigation.findNavController
import app.cardentry.CreditCardFormViewModel
import com.fullstory.FS
import com.evnoto.openpay.R
import app.licence.CountryStateAdapter as CountryAdapter
import app.databinding.AbstractSettingsBinding as FragmentBillingAddressBinding
import base.BaseFragment
import app.payment2.AustralianState as AddressType
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BillingAddressFragment : BaseFragment() {

    private val viewModel: CreditCardFormViewModel by sharedViewModel()

    /**
     * The fs-unmask class makes FullStory record these views' contents instead of masking them.
     */
    override fun unmaskViews() {
        with(binding) {
            val views = arrayOf<View>(
                titleTextView,
                sameAsResidentialText,
                sameAsResidentialSwitch,
                continueButton
            )
            for (view in views) {
                FS.addClass(view, "fs-unmask")
            }
        }
    }

    /**
     * The adapter is lazy because requireContext() only works once the fragment is attached. Each
     * item carries the display-name resource id as its code and the resolved text as its label.
     */
    private val addressAdapter: CountryAdapter by lazy {
        CountryAdapter(requireContext(), AddressType.values().mapTo(ArrayList()) {
            CountryAdapter.CountryStateItem(
                it.displayName, requireContext().getString(it.displayName)
            )
        })
    }

    private lateinit var binding: FragmentBillingAddressBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflate(inflater, R.layout.fragment_billing_address, container, false)
        binding.viewModel = viewModel
        // Using viewLifecycleOwner ties the binding's LiveData observation to the view, so it
        // stops when the view is destroyed, not the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Success is set by submit() in the shared view model, so this screen leaves as soon as
        // the card is added.
        viewModel.state.observe(viewLifecycleOwner) {
            if (it is BaseAddCardViewModel.ViewState.Success) {
                view.findNavController().navigate(R.id.cardLinkedFragment)
            }
        }

        binding.headerBinding.addressTypeInput.setAdapter(addressAdapter)
        binding.headerBinding.addressTypeInput.setOnItemClickListener { _, _, pos, _ ->
            addressAdapter.getItem(pos)?.let {
                viewModel.setAddressType(it.code)
            }
        }
        binding.sameAsResidentialSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.addressCb = isChecked
            viewModel.diffAddressFieldsCb = !isChecked
        }
        // The switch is set after its listener is attached, so if this changes its state, the
        // listener copies true into addressCb and false into diffAddressFieldsCb.
        binding.sameAsResidentialSwitch.isChecked = true
    }
}
