/*
 * When the dialog confirms, it reaches the activity's dependencies and asks their logoutInteractor
 * to restart the app.
 */
package app.onboarding.email

import android.content.DialogInterface
import com.evnoto.openpay.presentation.newonboarding.email.EmailActivity

class LogoutDialogConfirmListener(
    private val activity: EmailActivity
) : (DialogInterface) -> Unit {

    override fun invoke(dialogInterface: DialogInterface) {
        activity.dependency.value
            .logoutInteractor
            .restartApp()
    }
}
