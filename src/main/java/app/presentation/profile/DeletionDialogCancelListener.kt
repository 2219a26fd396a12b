/*
 * When a dialog on the deletion screen is cancelled, restarts the app through the view model's
 * logoutInteractor.
 */
package app.presentation.profile

import android.content.DialogInterface
import com.evnoto.openpay.presentation.profile.RequestUserDeletionActivity

class DeletionDialogCancelListener(private val activity: RequestUserDeletionActivity) :
    (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        activity.viewModel.logoutInteractor.restartApp()
    }

}
