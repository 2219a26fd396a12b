/*
 * Turns a failed charge result into user feedback: only ApiResultError states do anything, and
 * other states are ignored. A declined-transaction status code gets a cancelable alert whose
 * dismissal runs the supplied onDismiss callback; any other code gets a snackbar on the given
 * view.
 */
package app.home.plan

import android.content.DialogInterface
import androidx.constraintlayout.widget.ConstraintLayout
import errors.AddressDetailsState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import snackbar.SnackbarHelper
import app.payment2.ApiErrorCode
import com.evnoto.openpay.R

class ShowChargeErrorAction(
    private val result: AddressDetailsState,
    private val view: ConstraintLayout,
    private val onDismiss: (DialogInterface) -> Unit
) : () -> Unit {

    override fun invoke() {
        if (result is AddressDetailsState.ApiResultError) {
            // When the response is not a GeneralResponse, the safe cast gives null, which matches
            // no code and falls through to the snackbar.
            when ((result.response as? com.evnoto.openpay.data.entities.response.GeneralResponse)?.resultStatusID) {
                ApiErrorCode.FORTER_DECLINED_TRANSACTION.code -> {
                    MaterialAlertDialogBuilder(view.context).setTitle(R.string.forter_declined_title)
                        .setMessage(R.string.forter_declined_message).setCancelable(true)
                        .setOnDismissListener(onDismiss).show()
                }
                else -> {
                    SnackbarHelper.show(result, view)
                }
            }
        }
    }
}
