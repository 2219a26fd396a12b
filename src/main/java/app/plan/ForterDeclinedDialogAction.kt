/*
 * A callback that reacts to an address details result. An API error whose response carries the
 * declined-transaction status opens a cancelable alert that calls onDismiss when it closes. Any
 * other API error is shown in a snackbar, and every other result is ignored.
 */
package app.plan

import android.content.DialogInterface
import android.view.View
import app.payment2.ApiErrorCode
import com.evnoto.openpay.R
import com.evnoto.openpay.data.entities.response.GeneralResponse
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import errors.AddressDetailsState
import snackbar.SnackbarHelper

class ForterDeclinedDialogAction(
    private val result: AddressDetailsState,
    private val view: View,
    private val onDismiss: (DialogInterface) -> Unit
) : () -> Unit {
    override fun invoke() {
        when (result) {
            is AddressDetailsState.ApiResultError -> {
                // as? gives null for any other response type, so such errors take the snackbar
                // path instead of throwing.
                val errorResponse = result.response as? GeneralResponse
                if (errorResponse != null && errorResponse.resultStatusID == ApiErrorCode.FORTER_DECLINED_TRANSACTION.code) {
                    // Because the dialog is cancelable, onDismiss also runs when the user cancels
                    // it, not only when it is dismissed in code.
                    MaterialAlertDialogBuilder(view.context).setTitle(R.string.forter_declined_title)
                        .setMessage(R.string.forter_declined_message).setCancelable(true)
                        .setOnDismissListener(onDismiss).show()
                } else {
                    SnackbarHelper.show(result, view)
                }
            }
            else -> {}
        }
    }
}
