/*
 * A zero-argument callback that submits the password change through the activity's update view
 * model when invoked.
 */
package app.presentation.profile

import com.evnoto.openpay.presentation.profile.PasswordUpdateActivity

class PasswordSubmitAction(private val activity: PasswordUpdateActivity) : () -> Unit {

    override fun invoke() {
        activity.updateViewModel.submitChange()
    }

}
