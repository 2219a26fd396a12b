package onboarding

import androidx.lifecycle.Observer
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserAddressFragment
import errors.AddressDetailsState

/** A failed search or address lookup, shown on the search screen. */
class ErrorObserver(private val fragment: ConfirmUserAddressFragment) : Observer<AddressDetailsState> {
    override fun onChanged(error: AddressDetailsState) {
        fragment.analyticsTracker.showRequestError(error, fragment.binding.root)
    }
}
