/*
 * Turns each emitted AddressDetailsState into a modal alert whose OK button only closes it.
 */
package confirmpayment

import androidx.lifecycle.Observer
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.utils.NoOpClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder
import errors.AddressDetailsState

class SubmitResultObserver(private val fragment: ConfirmPaymentSheet) : Observer<AddressDetailsState> {

    override fun onChanged(result: AddressDetailsState) {
        // Builds the dialog from the binding root's context, so it must run while the sheet's view
        // exists; the viewLifecycleOwner binding ensures that.
        AlertDialogBuilder(fragment.binding.root.context)
            .setMessage(getErrorMessage(result))
            .setPositiveButton(android.R.string.ok, NoOpClickListener)
            .show()
    }

    /**
     * ApiResultError shows the server message when it is non-null, otherwise the generic text.
     * Network failure maps to the no-internet text, request failure to "try later", and any other
     * state to the generic text.
     */
    private fun getErrorMessage(result: AddressDetailsState): String {
        return when (result) {
            is AddressDetailsState.ApiResultError -> result.message ?: fragment.getString(R.string.something_went_wrong)
            is AddressDetailsState.ApiResultNetworkFailure -> fragment.getString(R.string.no_internet_error)
            is AddressDetailsState.ApiResultRequestFailed -> fragment.getString(R.string.request_failed_try_later)
            else -> fragment.getString(R.string.something_went_wrong)
        }
    }
}
