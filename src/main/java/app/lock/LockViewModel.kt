/*
 * After each login event on the EventBus, this view model loads the account state and decides
 * where the user is sent next. The init block collects the bus in viewModelScope, and every
 * LoginSuccessEvent calls subscribeLogout. That method fetches from UserAccountStateSource,
 * observes the result on the main thread, raises isLoading around the request, identifies the
 * account with AccountTracker and then routes through the shared LiveNavigator. Failures are
 * posted to events, the Rx subscription joins the inherited disposables, and logout restarts the
 * app.
 */
package app.lock

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account2.RestartAppNavigator
import app.analytics.sync.AccountTracker
import app.config2.FeatureAuthority
import app.di3.DisposingViewModel
import eventbus.EventBus
import eventbus.LoginSuccessEvent
import navigation.LiveNavigator
import errors.AddressDetailsState as UiEvent
import errors.Failures
import account.state.UserAccountStateSource
import account.state.UserState
import app.di3.NavigationAction
import android.content.Intent
import com.evnoto.openpay.presentation.onboarding.email.ConfirmEmailActivity
import navigation.NavController
import navigation.NavDestination
import events.NavigationEvents
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import com.evnoto.openpay.presentation.utils.EventLiveData
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * userStateStore is used twice, once for the fetch and again to read userState once the fetch
 * succeeds.
 */
class LockViewModel(
    val logoutInteractor: RestartAppNavigator,
    val userAssociator: AccountTracker,
    val userStateStore: UserAccountStateSource,
    val featureAuthority: FeatureAuthority,
    val eventBus: EventBus
) : DisposingViewModel() {

    /**
     * Every route in subscribeLogout goes through this one navigator, whether by a direct navigate
     * call or through NavigationEvents.emit.
     */
    val subscriptions = LiveNavigator(null)

    /**
     * Receives the Failures mapping of any error from the account fetch.
     */
    val events = EventLiveData<UiEvent>()

    /**
     * Starts false and stays true from subscription until the fetch completes, fails or is
     * disposed.
     */
    val isLoading = MutableLiveData<Boolean>(false)

    /**
     * Collection stops when viewModelScope is cancelled.
     */
    init {
        // Runs subscribeLogout for every login event posted on the bus
        eventBus.events
            .filterIsInstance<LoginSuccessEvent>()
            .onEach { subscribeLogout() }
            .launchIn(viewModelScope)
    }

    /**
     * Each call creates a separate subscription, and earlier ones stay alive until disposables is
     * cleared.
     */
    fun subscribeLogout() {
        // the merged UserStateHandler (0: loading; 1: error), LogoutHandler (2: loaded) and
        // CallbackDispatcher2 case 15 (the account state read) in place
        userStateStore.fetch()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoading.value = true }
            .doFinally { isLoading.value = false }
            .subscribe({ accountDetails ->
                userAssociator.identify(accountDetails)

                // With the feature off, userState is never read and NavigationAction(1) is taken
                // instead.
                if (featureAuthority.isEnabled())
                    // NotStarted and OnboardedState both lead to navigation event 0.
                    when (val userState = userStateStore.userState) {
                        UserState.NotStarted,
                        is UserState.OnboardedState -> NavigationEvents.emit(0, subscriptions)
                        is UserState.VerifyState -> {
                            // Email is checked before mobile, so an unverified email opens
                            // EmailCheckRoute even when mobile is also unverified. With both
                            // verified, event 0 is emitted, as for onboarded users.
                            val completionState = userState.onboardingCompletionState
                            // ScreenNavAction(email, 1) opened an email step EmailActivity does not have: the email check
                            if (!completionState.isEmailVerified)
                                subscriptions.navigate(EmailCheckRoute)
                            else if (!completionState.isMobileVerified)
                                subscriptions.navigate(NavigationAction(4))
                            else NavigationEvents.emit(0, subscriptions)
                        }
                    }
                else subscriptions.navigate(NavigationAction(1))
                // Event 1 is emitted after every successful fetch, whichever branch ran, including
                // the disabled-feature path.
                NavigationEvents.emit(1, subscriptions)
            }, { events.value = Failures.fromThrowable(it) })
            .addTo(disposables)
    }

    /**
     * The restart is left entirely to RestartAppNavigator.restartApp.
     */
    fun logout(context: Context) {
        logoutInteractor.restartApp()
    }

    /**
     * Starts ConfirmEmailActivity with the NavController's own context, so the view model holds no
     * Context.
     */
    private object EmailCheckRoute : NavDestination {
        override fun perform(navController: NavController) =
            navController.startActivity(Intent(navController.context, ConfirmEmailActivity::class.java))
    }
}
