package app.timeout.reauth

import analytics2.TokenStorage
import analytics2.UserEmailHolder
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.account2.RestartAppNavigator
import app.biometric.BiometricAuthSetting
import app.config2.FeatureAuthority
import app.device.DeviceService
import app.device.VirtualDeviceService
import app.services.ActivityTracker
import app.store.LocalStore
import com.evnoto.openpay.presentation.newonboarding.email.EmailActivity
import com.evnoto.openpay.presentation.newonboarding.email.StepKeys
import eventbus.AppReAuthenticateEvent
import eventbus.EventBus
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

/**
 * Re-authentication after a session time-out. The flags are shared by the network layer: the
 * authenticator marks a re-auth in progress, a response carrying a new token clears the need for one. Built by
 * app.di.ReAuthenticationDelegationFactory; of what it hands over, the log-in asked again needs the event bus and the
 * user's email (the others are kept as the factory passes them: no file says what the delegation asks of them).
 */
@Suppress("UNUSED_PARAMETER", "LongParameterList")
class ReAuthenticationDelegation(
    private val eventBus: EventBus,
    appRestartNavigator: RestartAppNavigator,
    activityTracker: ActivityTracker,
    biometricAuthSetting: BiometricAuthSetting,
    localStore: LocalStore,
    private val userEmailHolder: UserEmailHolder,
    featureAuthority: FeatureAuthority,
    device: DeviceService,
    virtualDevice: VirtualDeviceService,
    tokenStorage: TokenStorage
) {

    /** The password screen is open: the 401s of the calls made meanwhile ask for no second one. */
    private val asking = AtomicBoolean(false)

    /**
     * While the screen of [view] lives, a re-authentication the network layer asks for opens the log-in again, once a
     * time-out; the screen resumed after it (the password given or not) ends the re-authentication.
     */
    infix fun attachTo(view: View) {
        val owner = view.findViewTreeLifecycleOwner() ?: return
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && asking.getAndSet(false)) reAuthInProgress.set(false)
        })
        owner.lifecycleScope.launch {
            eventBus.events.filterIsInstance<AppReAuthenticateEvent>().collect {
                if (!asking.getAndSet(true))
                    view.context.startActivity(EmailActivity.createIntent(view.context, StepKeys.ADD_PASSWORD, userEmailHolder.resolveEmail()))
            }
        }
    }

    companion object {
        @JvmField val reAuthInProgress = AtomicBoolean(false)
        @JvmField val reAuthRequired = AtomicBoolean(false)
    }
}
