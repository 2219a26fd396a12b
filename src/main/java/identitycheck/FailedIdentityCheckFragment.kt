/*
 * Shows the screen reached after a failed identity check: a message with the remaining attempt
 * count taken from the fragment arguments, a button that returns to the previous screen, and a
 * button that opens a help URL from remote config. In onViewCreated, the fragment observes the
 * view model's live navigator and its state, which AttemptsObserver relays to handleNavigation.
 * Both are tied to the view lifecycle, so they are set up only once the view exists.
 */
package identitycheck

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import com.fullstory.FS
import com.evnoto.openpay.R
import com.evnoto.openpay.databinding.FragmentFailedIdentityCheckBinding
import com.evnoto.openpay.presentation.onboarding.confirmuser.bindFlowIndicator
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import base.BaseFragment
import extensions.handleNavigation
import navigation.observeNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.confirmuser.FlowIndicatorState
import app.links.BrowserAction

class FailedIdentityCheckFragment : BaseFragment() {

    /**
     * Koin resolves this view model, and it is public so that AttemptsObserver can pass it to
     * handleNavigation together with each state.
     */
    val viewModel: RemoteConfigViewModel by viewModel()
    private val bindingDelegate = ViewBindingDelegate(FragmentFailedIdentityCheckBinding::inflate)
    private val binding by bindingDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        bindingDelegate.createView(this, inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeNavigation(viewModel.liveNavigator)
        // The flow indicator stays hidden on this screen
        bindFlowIndicator(object : FlowIndicatorState {
            override val position: Int
                get() = 0
            override val visibility: Boolean
                get() = false
        })
        val state = viewModel.state
        val observer = AttemptsObserver(this)
        // Using viewLifecycleOwner removes the observer when the view is destroyed, so a recreated
        // view gets only its own observer.
        state.observe(viewLifecycleOwner, observer)
        binding.run {
            // The count is formatted into the failed_identity_check_attempts string, and only that
            // part is bold. It is read under the key set by FailedIdentityCheckNavAction, and
            // requireArguments throws IllegalStateException if the fragment has no arguments.
            remainingAttemptsMessage.text = buildSpannedString {
                append(getString(R.string.failed_identity_check_you_have))
                bold {
                    append(
                        getString(
                            R.string.failed_identity_check_attempts,
                            requireArguments().get("attempts_remaining")
                        )
                    )
                }
                append(getString(R.string.failed_identity_check_remaining))
            }
            // Try again (ClickListener case 13): back to the form
            buttonPrimaryAction.setOnClickListener {
                requireActivity().onBackPressed()
            }
            // Contact us (DispatchingClickListener case 14): the config's help URL in the browser
            buttonSecondaryAction.setOnClickListener {
                // When the config returns no URL, the click does nothing.
                viewModel.remoteConfig.getIdentityVerificationUrl()?.let { viewModel.liveNavigator.navigate(BrowserAction(it)) }
            }
            for (fsView in arrayOf<View>(root)) {
                FS.addClass(fsView, "fs-unmask")
            }
        }
    }
}
