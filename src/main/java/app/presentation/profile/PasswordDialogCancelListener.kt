/*
 * When invoked with a dialog, ignores it and restarts the app through the logout interactor held
 * by the activity's update view model.
 */
package app.presentation.profile

import android.content.DialogInterface
import com.evnoto.openpay.presentation.profile.PasswordUpdateActivity

class PasswordDialogCancelListener(private val activity: PasswordUpdateActivity) :
    (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        activity.updateViewModel.logoutInteractor.restartApp()
    }

}
