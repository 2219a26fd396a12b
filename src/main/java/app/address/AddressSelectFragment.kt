/*
 * Lists address search suggestions next to the address the user typed, so the user can pick one or
 * keep their own. newInstance stores the inputs in the argument bundle, and the Koin view model
 * reads them back on first access, so the fragment must be built through newInstance.
 * onViewCreated attaches the navigation helper, fills the suggestion rows and the formatted typed
 * address, and wires LiveData observers for navigation, loading and failures, while the view model
 * decides what each click does.
 */
package app.address

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.account3.AddressLocationDetails
import app.account3.AddressSearchSuggestion
import app.address2.AddressEditType
import app.config2.Region
import app.databinding.ConfirmUserAddressSelectBinding
import base.BaseFragment
import com.fullstory.FS
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import navigation.ActionListener
import navigation.NavDestination
import navigation.NavigationHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AddressSelectFragment : BaseFragment() {

    companion object {
        /**
         * These keys are shared by newInstance and the view model block below; renaming one
         * without the other breaks the lookup.
         */
        const val ADDRESS_FLOW_TYPE_KEY = "address_verification_flow_type"
        const val ADDRESS_SUGGESTION_KEY = "search_suggestions"
        const val MANUAL_ADDRESS_DETAILS_KEY = "manual_address_details"

        fun newInstance(
            flowType: AddressEditType,
            addressSearchSuggestions: List<AddressSearchSuggestion>,
            manuallyEnteredAddressDetails: AddressLocationDetails
        ): Fragment = AddressSelectFragment().apply {
            arguments = bundleOf(
                ADDRESS_FLOW_TYPE_KEY to flowType,
                ADDRESS_SUGGESTION_KEY to ArrayList(addressSearchSuggestions),
                MANUAL_ADDRESS_DETAILS_KEY to manuallyEnteredAddressDetails
            )
        }
    }

    val viewModel: AddressSelectViewModel by viewModel {
            // Values are passed in the order of AddressSelectViewModel's first three constructor
            // parameters; requireArguments throws if the fragment has no arguments.
            parametersOf(
                requireArguments()[ADDRESS_FLOW_TYPE_KEY],
                requireArguments().getParcelableArrayList<AddressSearchSuggestion>(
                    ADDRESS_SUGGESTION_KEY
                ),

                requireArguments().getParcelable<AddressLocationDetails>(MANUAL_ADDRESS_DETAILS_KEY)
            )
    }

    private val bindingDelegate = ViewBindingDelegate(ConfirmUserAddressSelectBinding::inflate)
    internal val binding by bindingDelegate
    private val navigationHelper = NavigationHelper()
    /**
     * Built on first access with requireContext, which happens in LoadingDialogObserver after the
     * view exists.
     */
    internal val progressDialog: ProgressDialog by lazy {
        ProgressDialog(requireContext()).apply {
            setMessage(getString(R.string.general_loading_message))
        }
    }

    /**
     * Only the title, the empty message and the manual-address title get the fs-unmask class for
     * FullStory; the suggestion rows and the address text do not.
     */
    override fun unmaskViews() {
        listOf(binding.textViewTitle, binding.textAddressEmptyMessage, binding.textViewManualAddressTitle).forEach {
            FS.addClass(it, "fs-unmask")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return bindingDelegate.createView(this, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The helper is attached before the navigation observer is registered, because that
        // observer hands every destination straight to it.
        with(navigationHelper) { attach(this@AddressSelectFragment) }

        val navigationEvents = viewModel.navigationEvents.events
        val navigationObserver = NavigationEventObserver(navigationHelper)
        navigationEvents.observe(viewLifecycleOwner, navigationObserver)


        // The empty message appears only in the US region; in AU or UK an empty suggestion list
        // shows no message.
        if (viewModel.regionAuthority.getRegion() == Region.US &&
            viewModel.addressSearchSuggestions.isEmpty()
        ) {
            binding.textAddressEmptyMessage.visibility = View.VISIBLE
        }
        viewModel.addressSearchSuggestions.forEach { summary ->
            binding.layoutAddressSuggestions.addView(
                (layoutInflater.inflate(
                    R.layout.item_select_dialog,
                    binding.layoutAddressSuggestions,
                    false
                ) as TextView).apply {
                    text = summary.summary
                    setOnClickListener {
                        viewModel.addressSelected(summary)
                    }
                }
            )
        }

        binding.manualAddressBinding.fullAddressText.text =
            viewModel.manuallyEnteredAddressDetails.let {
                // US and AU share the Au shape, with a null state shown as empty; UK uses the Uk
                // shape, with a null second line shown as empty. Both fill the same four-argument
                // full_address string, so a UK address with no second line passes an empty second
                // argument.
                when (viewModel.regionAuthority.getRegion()) {
                    Region.US, Region.AU ->
                        AddressSelectViewModel.AddressDetails.Au(
                            it.addressLine1,
                            it.locality,
                            it.state.orEmpty(),
                            it.postCode
                        )
                    Region.UK ->
                        AddressSelectViewModel.AddressDetails.Uk(
                            it.addressLine1,
                            it.addressLine2.orEmpty(),
                            it.locality,
                            it.postCode
                        )
                }
            }.let {
                when (it) {
                    is AddressSelectViewModel.AddressDetails.Au -> getString(
                        R.string.full_address,
                        it.address,
                        it.suburb,
                        it.state,
                        it.postcode
                    )
                    is AddressSelectViewModel.AddressDetails.Uk -> getString(
                        R.string.full_address,
                        it.address1,
                        it.address2,
                        it.town,
                        it.postcode
                    )
                }
            }

        // Loading shows or hides the progress dialog, and each failure state is shown as a
        // snackbar.
        val loadingObserver = LoadingDialogObserver(this)
        viewModel.isLoading.observe(viewLifecycleOwner, loadingObserver)
        val resultObserver = ResultSnackbarObserver(this)
        viewModel.results.observe(viewLifecycleOwner, resultObserver)
        // Tapping the typed address skips the lookup and navigates on with that address directly.
        binding.manualAddressBinding.fullAddressText.setOnClickListener {
            viewModel.enterAddressManually()
        }
    }


    /**
     * Forwards each navigation event to the ActionListener, which here is the fragment's
     * NavigationHelper.
     */
    private class NavigationEventObserver(private val listener: ActionListener) :
        Observer<NavDestination> {
        override fun onChanged(destination: NavDestination) {
            listener.onNavigate(destination)
        }

    }
}
