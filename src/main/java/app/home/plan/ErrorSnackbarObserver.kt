/*
 * Casts each observed value to AddressDetailsState and passes it, with the fragment's root view,
 * to SnackbarHelper.showApiError.
 */
package app.home.plan

import androidx.lifecycle.Observer
import apiresult.AddressDetailsState
import snackbar.SnackbarHelper

// Error Snackbar Observer
class ErrorSnackbarObserver<T>(private val fragment: PlanSummaryFragment) : Observer<T> {
    override fun onChanged(error: T) {
        SnackbarHelper.showApiError(error as AddressDetailsState, fragment.binding.root)
    }
}
