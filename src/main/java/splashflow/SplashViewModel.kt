package splashflow

import account.state.UserAccountStateSource
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.account2.KeyStoreHolder
import app.account3.AccountDetails
import app.config2.FeatureAuthority
import app.di3.DisposingViewModel
import app.network.api.AccountApi
import com.evnoto.openpay.presentation.newonboarding.email.EmailActivity
import com.evnoto.openpay.presentation.newonboarding.email.StepKeys
import navoptions.NoTransition
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import screen.LifecycleHandler

/**
 * Routes the app's start: without a session to onboarding, with one to the main screen once the account is
 * refreshed, or back into onboarding when it isn't finished.
 */
class SplashViewModel(
    val sessionStore: KeyStoreHolder,
    val onboarding: OnboardingProgress,
    private val featureAuthority: FeatureAuthority,
    private val context: Context,
) : DisposingViewModel(), KoinComponent {

    val navigation = MutableLiveData<Intent>()

    val accountRepository: AccountApi by inject()

    private val userAccountState: UserAccountStateSource by inject()

    /** State [RESUME_ONBOARDING]: signed in, onboarding unfinished: go on at its next step, the phone check. */
    val lifecycleHandler = LifecycleHandler { state ->
        if (state == RESUME_ONBOARDING) {
            navigation.value = NoTransition.applyTo(EmailActivity.createIntent(context, StepKeys.VERIFY_SMS, null))
        }
    }

    fun navigate(directions: OnboardingDirections, transition: NoTransition) {
        navigation.value = transition.applyTo(directions.toIntent(context, featureAuthority))
    }

    fun onAccountRefreshed(account: AccountDetails) {
        userAccountState.accountDetails = account
        val main = if (featureAuthority.isBottomNavigationEnabled()) BOTTOM_NAVIGATION_ACTIVITY else HOME_ACTIVITY
        navigation.value = Intent().setClassName(context, main)
    }

    companion object {
        const val RESUME_ONBOARDING = 2
        private const val BOTTOM_NAVIGATION_ACTIVITY = "com.evnoto.openpay.presentation.bottomnavigation.BottomNavigationActivity"
        private const val HOME_ACTIVITY = "com.evnoto.openpay.presentation.home.HomeActivity"
    }
}
