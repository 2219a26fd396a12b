package app.plan

import android.content.DialogInterface
import android.view.View
import app.payment2.ApiErrorCode
import com.evnoto.openpay.R
import dialogs.showDialog
import dialogs.showError
import state.AddressDetailsState

class ForterDeclinedDialogAction(
    private val result: AddressDetailsState,
    private val view: View,
    private val onDismiss: (DialogInterface) -> Unit
) : () -> Unit {
    override fun invoke() {
        when (result) {
            is AddressDetailsState.ApiResultError -> {
                val errorResponse = result.generalResponse
                if (errorResponse != null && errorResponse.resultStatusID == ApiErrorCode.FORTER_DECLINED_TRANSACTION.code) {
                    showDialog(
                        view.context,
                        R.string.forter_declined_title,
                        R.string.forter_declined_message,
                        true,
                        onDismiss
                    )
                } else {
                    showError(view.context, result.message)
                }
            }
            else -> {}
        }
    }
}
