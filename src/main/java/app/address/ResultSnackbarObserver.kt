/*
 * Shows every result state from the select view model through SnackbarHelper, anchored on the
 * fragment's root view.
 */
package app.address

import androidx.lifecycle.Observer
import errors.AddressDetailsState
import snackbar.SnackbarHelper

class ResultSnackbarObserver(private val fragment: AddressSelectFragment) : Observer<AddressDetailsState> {

    override fun onChanged(state: AddressDetailsState) {
        SnackbarHelper.show(state, fragment.binding.root)
    }
}
