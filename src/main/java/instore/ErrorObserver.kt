/*
 * Shows each emitted address-details state as a snackbar anchored to the root view of the
 * start-plan fragment's binding.
 */
package instore

import androidx.lifecycle.Observer
import com.evnoto.openpay.presentation.newinstore.startplan.InstoreStartPlanFragment
import errors.AddressDetailsState
import snackbar.SnackbarHelper

class ErrorObserver(private val fragment: InstoreStartPlanFragment) : Observer<AddressDetailsState> {
    override fun onChanged(value: AddressDetailsState) {
        val scrollView = fragment.binding.root
        SnackbarHelper.show(value, scrollView)
    }
}
