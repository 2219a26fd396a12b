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
import h.k_2
import ie.b_2
import nk.NavigationMode
import nk.navigateTo
import app.ui.confirmuser.FlowIndicatorState

class FailedIdentityCheckFragment : k_2() {

    val viewModel: RemoteConfigViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        b_2.V0(this, RemoteConfigViewModel::class, null)
    }
    private val bindingDelegate = ViewBindingDelegate(FragmentFailedIdentityCheckBinding::inflate)
    private val binding by bindingDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        bindingDelegate.createView(this, inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigateTo(viewModel.liveNavigator, NavigationMode.REPLACE)
        a1.c_2.x0(this)
        // The flow indicator stays hidden on this screen
        bindFlowIndicator(object : FlowIndicatorState {
            override val position: Int
                get() = 0
            override val visibility: Boolean
                get() = false
        })
        val state = viewModel.state
        val observer = AttemptsObserver(this)
        state.observe(viewLifecycleOwner, observer)
        lq.i_2.z(state, observer)
        binding.run {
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
            buttonPrimaryAction.setOnClickListener {
            }
            buttonSecondaryAction.setOnClickListener {
            }
            for (fsView in arrayOf<View>(root)) {
                FS.addClass(fsView, "fs-unmask")
            }
        }
    }
}
