/*
 * On each result state, hides the soft keyboard first, then passes the state and the root view to
 * the fragment's sessionService to show the error.
 */
package app.address

import androidx.lifecycle.Observer
import errors.AddressDetailsState

class ResultMessageObserver(private val fragment: AddressVerificationFragment) :
    Observer<AddressDetailsState> {

    override fun onChanged(results: AddressDetailsState) {
        utils.ActivityUtils.hideKeyboard(fragment.requireContext(), fragment.binding.root)

        fragment.sessionService.showRequestError(results, fragment.binding.root)
    }
}
