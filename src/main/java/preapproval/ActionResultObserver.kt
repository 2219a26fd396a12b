/*
 * Passes each AddressDetailsState to the fragment's service, which shows it as a request error
 * anchored on the fragment's root view.
 */
package preapproval

import androidx.lifecycle.Observer
import errors.AddressDetailsState

class ActionResultObserver(private val fragment: ManualAddressFragment) :
    Observer<AddressDetailsState> {
    override fun onChanged(response: AddressDetailsState) {
        fragment.service.showRequestError(response, fragment.binding.root)
    }
}
