/*
 * Shows the pre-approval intro step, marked at position 0 on the flow indicator, and starts the
 * flow from the customer's saved addresses. The primary button asks SavedAddressesViewModel to
 * load them. While loading is true, the button shows its loading state, and failures come back
 * through events as snackbars. A successful load arrives as a destination on selectedAddress,
 * which this fragment observes for navigation.
 */
package preapproval

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fullstory.FS
import base.BaseFragment
import app.ui.confirmuser.FlowIndicatorState
import com.evnoto.openpay.presentation.onboarding.confirmuser.bindFlowIndicator
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import app.databinding.FragmentPreapprovalIntroBinding
import com.evnoto.openpay.presentation.widget.ProgressButton
import navigation.observeNavigation
import snackbar.SnackbarHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class PreapprovalIntroFragment : BaseFragment() {
    private val bindingDelegate = ViewBindingDelegate(FragmentPreapprovalIntroBinding::inflate)
    private val binding by bindingDelegate
    private val viewModel by viewModel<SavedAddressesViewModel>()

    override fun unmaskViews() {
        for (view in arrayOf<View>(binding.root)) {
            FS.addClass(view, "fs-unmask")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        bindingDelegate.createView(this, inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindFlowIndicator(PreapprovalIntroStepInfo())

        // The view model's selectedAddress, not its uiState, receives the AddressDetailsNavigator
        // on a successful load.
        observeNavigation(viewModel.selectedAddress)

        viewModel.loading.observe(viewLifecycleOwner) {
            // Because loading starts false, the button is ENABLED until a load is subscribed.
            binding.buttonPrimaryAction.setState(if (it) ProgressButton.ButtonState.LOADING else ProgressButton.ButtonState.ENABLED)
        }

        viewModel.events.observe(viewLifecycleOwner) {
            // Each failure state from loadAddresses is shown as a snackbar on the root view.
            SnackbarHelper.show(it, binding.root)
        }

        binding.buttonPrimaryAction.setOnClickListener { viewModel.loadAddresses() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    internal class PreapprovalIntroStepInfo : FlowIndicatorState {
        override val position: Int = 0
        override val visibility: Boolean = true
    }

    companion object
}
