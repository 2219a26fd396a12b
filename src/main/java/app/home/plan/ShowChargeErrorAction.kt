package app.home.plan

import android.content.DialogInterface
import androidx.constraintlayout.widget.ConstraintLayout
import app.address.AddressDetailsState
import app.extensions.showErrorDialog
import app.extensions.showSnackbar
import app.payment2.ApiErrorCode
import com.evnoto.openpay.R

class ShowChargeErrorAction(
    private val result: AddressDetailsState,
    private val view: ConstraintLayout,
    private val onDismiss: (DialogInterface) -> Unit
) : () -> Unit {

    override fun invoke() {
        if (result is AddressDetailsState.ApiResultError) {
            when (result.response?.resultStatusID) {
                ApiErrorCode.FORTER_DECLINED_TRANSACTION.code -> {
                    view.context.showErrorDialog(
                        titleRes = R.string.forter_declined_title,
                        messageRes = R.string.forter_declined_message,
                        isCancelable = true,
                        onDismiss = onDismiss
                    )
                }
                else -> {
                    view.context.showSnackbar(result.message)
                }
            }
        }
    }
}
