package preapproval

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.fullstory.FS
import com.evnoto.openpay.R
import com.evnoto.openpay.databinding.FragmentPreapprovalAddressDetailsAreUpToDateBinding
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import app.account3.AddressLocationDetails
import app.address.AddressEditNavigation
import app.address.AddressVerificationFragment
import app.address2.AddressEditType
import app.ui.confirmuser.FlowIndicatorState
import base.BaseFragment
import com.evnoto.openpay.presentation.onboarding.confirmuser.bindFlowIndicator
import navigation.ActionListener
import navigation.NavController
import navigation.NavDestination
import navigation.NavigationHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Fragment for confirming that the address details are up to date:
 * - Shows the current and, if present, the previous address
 * - Offers buttons to edit the current and previous address
 * - Primary action button to confirm or continue
 */
class AddressUpToDateFragment : BaseFragment() {

    private val bindingDelegate = ViewBindingDelegate(FragmentPreapprovalAddressDetailsAreUpToDateBinding::inflate)
    private val binding by bindingDelegate

    private val viewModel: AddressDetailsViewModel by viewModel {
        parametersOf(
            requireArguments().getParcelable("current_address"),
            requireArguments().getParcelable("previous_address")
        )
    }

    private val navigationListener = NavigationHelper()

    val allowsBack: Boolean = true

    val styleId: Int = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return bindingDelegate.createView(this, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindFlowIndicator(object : FlowIndicatorState {
            override val position: Int = 1
            override val visibility: Boolean = true
        })

        // Set up navigation handling
        navigationListener.attach(this)
        
        viewModel.detailsState.events.observe(
            viewLifecycleOwner,
            AddressChangedObserver(navigationListener)
        )

        // Display addresses
        binding.textViewCurrentAddress.text = viewModel.currentAddressText
        binding.textViewPreviousAddress.text = viewModel.previousAddressText

        // Set up click listeners
        binding.buttonEditCurrentAddress.setOnClickListener {
            viewModel.detailsState.navigate(AddressEditNavigation(AddressEditType.PREAPPROVAL_UPDATE_CURRENT_ADDRESS, viewModel.currentAddress))
        }

        // ClickListener case 28
        binding.buttonEditPreviousAddress.setOnClickListener {
            viewModel.detailsState.navigate(AddressEditNavigation(AddressEditType.PREAPPROVAL_UPDATE_PREVIOUS_ADDRESS, viewModel.previousAddress))
        }

        // ActionClickListener case 7: with no previous address, its search (which may say there is none); else on to the merchant
        binding.buttonPrimaryAction.setOnClickListener {
            viewModel.detailsState.navigate(if (viewModel.hasNoPrevious) PreviousAddressSearch else ChooseMerchantStep)
        }

        // Update UI based on whether we have a previous address
        if (viewModel.hasNoPrevious) {
            // No previous address - show simplified UI
            binding.textViewTitle.setText(R.string.preapprovals_address_current_address_title)
            binding.textViewCurrentAddressTitle.visibility = View.GONE
            binding.textViewPreviousAddressTitle.visibility = View.GONE
            binding.textViewPreviousAddress.visibility = View.GONE
            binding.buttonEditPreviousAddress.visibility = View.GONE // Remove edit previous address button
            binding.textViewDisclaimer.visibility = View.GONE
            binding.buttonPrimaryAction.setText(R.string.continue_btn_text)
            binding.buttonPrimaryAction.contentDescription = getString(R.string.cd_address_up_to_date_continue_button)
        } else {
            // Has previous address - show full comparison
            binding.textViewTitle.setText(R.string.preapprovals_address_up_to_date_title)
            binding.textViewDisclaimer.visibility = View.VISIBLE
            binding.buttonPrimaryAction.setText(R.string.preapprovals_address_up_to_date_primary_action)
            binding.buttonPrimaryAction.contentDescription = getString(R.string.cd_address_up_to_date_confirm_button)
        }
    }

    override fun unmaskViews() = with(binding) {
        // Elements that should NOT be masked in session recording
        val views = arrayOf<View>(
            textViewTitle,
            textViewCurrentAddressTitle,
            buttonEditCurrentAddress,
            textViewPreviousAddressTitle,
            buttonEditPreviousAddress,
            textViewDisclaimer,
            buttonPrimaryAction
        )
        for (view in views) {
            FS.addClass(view, "fs-unmask")
        }
    }

    /**
     * Observer for navigation events from the ViewModel, forwarding them to the navigation listener.
     */
    private class AddressChangedObserver(
        private val listener: ActionListener
    ) : Observer<NavDestination> {
        override fun onChanged(value: NavDestination) {
            listener.onNavigate(value)
        }
    }

    private object PreviousAddressSearch : NavDestination {
        override fun perform(navController: NavController) =
            navController.push(AddressVerificationFragment.factory.newInstance(AddressEditType.PREAPPROVAL_ADD_PREVIOUS_ADDRESS))
    }

    companion object {
        fun newInstance(
            currentAddress: AddressLocationDetails,
            previousAddress: AddressLocationDetails?
        ): Fragment {
            val fragment = AddressUpToDateFragment()
            fragment.arguments = bundleOf(
                "current_address" to currentAddress,
                "previous_address" to previousAddress
            )
            return fragment
        }
    }
}
