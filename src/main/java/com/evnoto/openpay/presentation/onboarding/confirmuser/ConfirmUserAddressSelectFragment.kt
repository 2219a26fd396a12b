/*
 * Shows the address suggestions held by the shared ConfirmUserViewModel as a list of tappable
 * rows, plus one manual-address row built from getAddressDetails. Every tap goes back to the view
 * model. The view model's manualSelected and error streams are observed with the view lifecycle,
 * and its config stream drives a SelectActionObserver.
 */
package com.evnoto.openpay.presentation.onboarding.confirmuser

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.di3.RequestErrorHandler as RequestError
import com.fullstory.FS
import com.evnoto.openpay.R
import app.databinding.ConfirmUserAddressSelectBinding as FragmentConfirmUserAddressSelectBinding
import com.evnoto.openpay.presentation.onboarding.confirmuser.BaseConfirmUserViewModel.AddressDetails
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import com.evnoto.openpay.presentation.utils.nonNull
import extensions.actionHandler
import onboarding.AddressObserver
import onboarding.BaseConfirmUserFragment
import onboarding.DialogObserver
import onboarding.SelectActionObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ConfirmUserAddressSelectFragment : BaseConfirmUserFragment() {

    override val stepNumber: Int = 4

    override val showsBackButton: Boolean = true

    /**
     * Built on first access only, and it needs the fragment to be attached for requireContext.
     */
    val progressDialog by lazy {
        ProgressDialog(requireContext()).apply { setMessage(getString(R.string.general_loading_message)) }
    }

    val viewModel: ConfirmUserViewModel by sharedViewModel()
    val analyticsTracker: RequestError by inject()
    private val bindingDelegate = ViewBindingDelegate(FragmentConfirmUserAddressSelectBinding::inflate)
    val binding by bindingDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = bindingDelegate.createView(this, inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.config.nonNull(viewLifecycleOwner, SelectActionObserver(actionHandler()))

        // The rows are built once per view creation from the current addresses and are not
        // observed. An empty list adds no rows, and three addresses add three rows in list order.
        for (address in viewModel.addresses) {
            // attachToRoot is false, so the row only gets the container's layout params. It is
            // then added explicitly below. The cast requires the root of item_select_dialog to be
            // a TextView.
            val item = layoutInflater.inflate(R.layout.item_select_dialog, binding.layoutAddressSuggestions, false) as TextView
            item.text = address.summary
            item.setOnClickListener { viewModel.onAddressSelected(address) }
            binding.layoutAddressSuggestions.addView(item)
        }

        // Using when as a value requires it to be exhaustive. Both branches fill full_address with
        // location, region, country and postCode, in that order.
        binding.manualAddressBinding.addressText.text =
            with(viewModel) { getAddressDetails(country).let { 
                when (it) {
                    is AddressDetails.AuAddress -> getString(R.string.full_address, it.location, it.region, it.country, it.postCode)
                    is AddressDetails.UkAddress -> getString(R.string.full_address, it.location, it.region, it.country, it.postCode)
                }
            }
        }

        binding.manualAddressBinding.addressText.contentDescription =
            getString(R.string.cd_address_select_manual_address_textview)

        viewModel.manualSelected.nonNull(viewLifecycleOwner, AddressObserver(this))
        viewModel.error.nonNull(viewLifecycleOwner, DialogObserver(this))
        // Tapping the manual address calls onManualAddressSelected. The result arrives back
        // through the manualSelected observer registered above.
        binding.manualAddressBinding.addressText.setOnClickListener { viewModel.onManualAddressSelected() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Passes the title, empty-message and manual-address title views to FS with the fs-unmask
     * class.
     */
    override fun applyUnmaskedViews() {
        binding.apply {
            arrayOf<View>(
                textViewTitle,
                textAddressEmptyMessage,
                textViewManualAddressTitle
            ).forEach { FS.addClass(it, "fs-unmask") }
        }
    }
}
