package onboarding

import androidx.lifecycle.Observer
import com.evnoto.openpay.presentation.onboarding.confirmuser.BaseConfirmUserViewModel.ViewState
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserAddressFragment
import utils.ActivityUtils

/** Idle: the search field takes the focus and the keyboard shows (the merged DispatchRunnable's last case); an error is shown. */
class ViewStateObserver(private val fragment: ConfirmUserAddressFragment) : Observer<ViewState> {
    override fun onChanged(state: ViewState) {
        when (state) {
            is ViewState.Idle -> {
                fragment.binding.editTextAddress.requestFocus()
                ActivityUtils.showKeyboard(fragment.requireContext(), fragment.binding.editTextAddress)
            }
            is ViewState.Error -> fragment.analyticsTracker.showRequestError(state.error, fragment.binding.root)
            else -> {}
        }
    }
}
