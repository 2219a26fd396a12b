package app.timeout.reauth

import analytics2.UserEmailHolder
import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.evnoto.openpay.presentation.newonboarding.email.EmailActivity
import com.evnoto.openpay.presentation.newonboarding.email.StepKeys
import eventbus.AppReAuthenticateEvent
import eventbus.EventBus
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Re-authentication after a session time-out. The flags are shared by the network layer: the
 * authenticator marks a re-auth in progress, a response carrying a new token clears the need for one.
 */
class ReAuthenticationDelegation : KoinComponent {

    /** While the screen of [view] lives, a re-authentication the network layer asks for opens the log-in again. */
    infix fun attachTo(view: View) {
        val owner = view.findViewTreeLifecycleOwner() ?: return
        owner.lifecycleScope.launch {
            get<EventBus>().events.filterIsInstance<AppReAuthenticateEvent>().collect {
                view.context.startActivity(EmailActivity.createIntent(view.context, StepKeys.ADD_PASSWORD, get<UserEmailHolder>().resolveEmail()))
            }
        }
    }

    companion object {
        @JvmField val reAuthInProgress = AtomicBoolean(false)
        @JvmField val reAuthRequired = AtomicBoolean(false)
    }
}
