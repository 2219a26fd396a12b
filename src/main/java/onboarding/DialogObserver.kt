package onboarding

import androidx.lifecycle.Observer
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserAddressSelectFragment
import errors.AddressDetailsState

/** A failed address lookup, shown on the matches' screen. */
class DialogObserver(private val fragment: ConfirmUserAddressSelectFragment) : Observer<AddressDetailsState> {
    override fun onChanged(error: AddressDetailsState) {
        fragment.analyticsTracker.showRequestError(error, fragment.binding.root)
    }
}
