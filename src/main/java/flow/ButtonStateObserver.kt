package flow

import androidx.lifecycle.Observer
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserAddressCheckFragment
import com.evnoto.openpay.presentation.widget.ProgressButton

/** The address check's Continue follows the submit state (loading while the flag is asked). */
class ButtonStateObserver(private val fragment: ConfirmUserAddressCheckFragment) : Observer<ProgressButton.ButtonState> {
    override fun onChanged(state: ProgressButton.ButtonState) = fragment.binding.buttonPrimaryAction.setState(state)
}
