/*
 * A no-argument callback that clears the stored session through the presenter's SessionClearer. It
 * then restarts the app at EmailActivity using the application context, with transition animations
 * suppressed.
 */
package app.onboarding2

import android.app.ActivityOptions
import android.content.ComponentName
import android.content.Intent
import com.evnoto.openpay.presentation.newonboarding.email.EmailActivity

class GoToEmailScreenAction(private val presenter: MobileNumberPresenter) : () -> Unit {
    override fun invoke() {
        presenter.goToLoginViewInteractor.clearUser.clearSession()
        // Do an animationless hard reboot
       val compat =  ActivityOptions.makeCustomAnimation(presenter.goToLoginViewInteractor.appContext, 0, 0)
        val activity = presenter.goToLoginViewInteractor.appContext
        // makeRestartActivityTask makes EmailActivity the root of a new task and discards the
        // existing back stack.
        activity.startActivity(Intent.makeRestartActivityTask(ComponentName(activity, EmailActivity::class.java)).addFlags(
            Intent.FLAG_ACTIVITY_NO_ANIMATION), compat.toBundle());
    }
}
