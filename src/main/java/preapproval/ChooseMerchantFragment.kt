/*
 * Shows the merchant step of the pre-approval flow, marked at position 2 on the flow indicator.
 * Its search field does not take typing; a tap posts FindMerchantStep to the view model's uiState,
 * and that destination pushes ManualAddressFragment. ChooseMerchantStep is the outside entry that
 * pushes this fragment onto a NavController.
 */
package preapproval

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fullstory.FS
import com.evnoto.openpay.R
import base.BaseFragment
import app.ui.confirmuser.FlowIndicatorState
import com.evnoto.openpay.presentation.onboarding.confirmuser.bindFlowIndicator
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import app.databinding.FragmentPreapprovalChooseMerchantBinding
import navigation.NavController
import navigation.NavDestination
import navigation.observeNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChooseMerchantFragment : BaseFragment() {
    private val bindingDelegate = ViewBindingDelegate(FragmentPreapprovalChooseMerchantBinding::inflate)
    private val binding by bindingDelegate
    private val viewModel by viewModel<ChooseMerchantViewModel>()

    override fun unmaskViews() {
        // Only the root view is in the array, so the fs-unmask class is added once for the whole
        // layout.
        for (view in arrayOf<View>(binding.root)) {
            FS.addClass(view, "fs-unmask")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        bindingDelegate.createView(this, inflater, container)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindFlowIndicator(ChooseMerchantStepInfo())

        observeNavigation(viewModel.uiState)

        binding.editTextSearch.run {

            // TYPE_NULL keeps the soft keyboard from editing the field, so a tap only triggers the
            // click listener below.
            inputType = InputType.TYPE_NULL

            setOnClickListener { viewModel.uiState.navigate(FindMerchantStep) }

        }

        // An empty description string hides the view with GONE so it takes no layout space.
        binding.textViewDescription.visibility = if (getString(R.string.preapprovals_choose_merchant_description).isNotEmpty()) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    internal class ChooseMerchantStepInfo : FlowIndicatorState {
        /**
         * Position 2 follows the intro step, which uses position 0.
         */
        override val position: Int = 2
        override val visibility: Boolean = true
    }

    companion object

    /** The merchant search (ManualAddressFragment). */
    private object FindMerchantStep : NavDestination {
        override fun perform(navController: NavController) = navController.push(ManualAddressFragment())
    }
}

/** The pre-approval's merchant step, once the addresses are up to date. */
object ChooseMerchantStep : NavDestination {
    override fun perform(navController: NavController) = navController.push(ChooseMerchantFragment())
}
