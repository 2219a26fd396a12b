package flow

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserAddressCheckFragment
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserViewModel.State

/** The DVS flag known: on to the ID document; a failure is shown with a retry. */
class SubmitStateObserver(private val fragment: ConfirmUserAddressCheckFragment) : Observer<State> {
    override fun onChanged(state: State) {
        when (state) {
            is State.Success -> fragment.findNavController().navigate(R.id.openSelectIDFragment)
            is State.Error -> fragment.requestErrorHandler.showRequestError(state.error, fragment.binding.root, { fragment.viewModel.loadDvsFlag() })
            State.Loading -> {}
        }
    }
}
