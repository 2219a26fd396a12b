/*
 * A dialog callback for the profile screen: whichever dialog calls it, the session manager logs
 * the user out.
 */
package app.presentation.profile

import android.content.DialogInterface
import com.evnoto.openpay.presentation.profile.ProfileActivity

class DialogDismissAction(
    private val activity: ProfileActivity
) : (DialogInterface) -> Unit {
    override fun invoke(p1: DialogInterface): Unit {
        activity.viewModel.sessionManager.logout()
        return Unit
    }
}
