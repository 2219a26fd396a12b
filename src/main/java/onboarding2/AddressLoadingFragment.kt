/*
 * Screen that loads the customer's saved details on entry and shows progress, failure and retry
 * through one ErrorDisplay. The view model drives it: navigation events from addressState are
 * handed to observeNavigation, a true loadingState resets the display to idle, and each value on
 * addressList puts it in the failed state. The retry button calls the same load again, so every
 * attempt passes through these observers.
 */
package onboarding2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.fullstory.FS
import com.evnoto.openpay.presentation.onboarding.confirmuser.bindFlowIndicator
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import com.evnoto.openpay.presentation.widget.ErrorDisplay

import errors.AddressDetailsState

import org.koin.androidx.viewmodel.ext.android.viewModel

import app.databinding.FragmentOnboardingCaptureAddressLoadingBinding

import navigation.observeNavigation

import base.BaseFragment

import app.ui.confirmuser.FlowIndicatorState

class AddressLoadingFragment : BaseFragment() {

    private val viewModel: AddressLoadingViewModel by viewModel()

    private val bindingDelegate = ViewBindingDelegate(FragmentOnboardingCaptureAddressLoadingBinding::inflate)
    private val binding by bindingDelegate

    // Lets FullStory record the content of these views
    override fun unmaskViews() {
        arrayOf<View>(binding.root).forEach { FS.addClass(it, "fs-unmask") }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = bindingDelegate.createView(this, inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeNavigation(viewModel.addressState)
        // The step indicator is hidden on this screen, at position 0.
        bindFlowIndicator(object : FlowIndicatorState {
            override val position = 0
            override val visibility = false
        })

        viewModel.loadSavedAddresses()

        val loadingObserver = Observer<Boolean> {
            // A false value leaves the display as it is, so a failed state shown earlier stays
            // until the next load starts.
            if (it) binding.errorDisplay.state = ErrorDisplay.ErrorState.IdleState
        }
        viewModel.loadingState.observe(viewLifecycleOwner, loadingObserver)

        val errorObserver = Observer<AddressDetailsState> { result ->
            binding.errorDisplay.state = result.toErrorState()
        }
        viewModel.addressList.observe(viewLifecycleOwner, errorObserver)

        binding.errorDisplay.buttonRetry.setOnClickListener {
            viewModel.loadSavedAddresses()
        }
    }

    /**
     * Every state maps to a plain Failed, whatever it carries.
     */
    private fun AddressDetailsState.toErrorState(): ErrorDisplay.ErrorState {
        return ErrorDisplay.ErrorState.Failed()
    }

    companion object
}
