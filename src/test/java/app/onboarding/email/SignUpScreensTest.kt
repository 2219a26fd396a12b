package app.onboarding.email

import analytics2.PreferencesHolder
import analytics2.TokenStorage
import android.content.Context
import androidx.fragment.app.Fragment
import org.robolectric.RuntimeEnvironment
import app.account.AccountSignup
import app.account.BypassSmsGate
import app.account.DefinitionsSource
import app.account.EmailChecker
import app.account.EmailLookup
import app.account.PasswordReset
import app.account.LoginGateway
import app.account.MarketingConsentSource
import app.account.fake
import app.account2.RestartAppNavigator
import app.account2.SessionLogout
import app.callbacks2.SelectStateFragment
import app.callbacks2.SelectStateViewModel
import app.config2.Region
import app.config2.RegionAuthority
import app.device.AppInfo
import app.device.DeviceInfo
import app.login.LoginExistingUserFragment
import app.login.LoginFlowType
import app.login.LoginViewModel
import app.passwordupdated.PasswordUpdatedFragment
import app.validation.DefaultTextValidator
import com.evnoto.openpay.presentation.newonboarding.email.EmailActivity
import com.evnoto.openpay.presentation.newonboarding.signup.CreatePasswordFragment
import createpassword.CreatePasswordViewModel
import eventbus.EventBus
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.internal.operators.completable.CompletableFromSingle
import onboarding.EmailValidator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import residentialstate.ResidentialStateFeatureApi
import resetpassword.ResetPasswordFragment
import resetpassword.ResetPasswordViewModel
import search.SearchableAvailabilityState
import security.CipherStorage

@RunWith(RobolectricTestRunner::class)
class SignUpScreensTest {
    private val calls = mutableListOf<String>()
    private var region = Region.AU

    @Before
    fun fakes() {
        val context = RuntimeEnvironment.getApplication()
        val regions = fake<RegionAuthority>("getRegion" to { region })
        val login = fake<LoginGateway>("login" to { a -> calls += "login ${a[0]}"; CompletableFromSingle(Single.just(1)) })
        val device = object : DeviceInfo { override val model = "m"; override val osVersion = "o"; override val platform = "Android" }
        val app = object : AppInfo { override val version = "1.0" }
        loadKoinModules(module(override = true) {
            viewModel { SetEmailDependencies(fake<BypassSmsGate>("isBypassSmsVerification" to { false }),
                RestartAppNavigator(SessionLogout(TokenStorage(CipherStorage(context)), PreferencesHolder(context.getSharedPreferences("t", 0))), context)) }
            viewModel { SetEmailViewModel(fake<EmailChecker>("isEmailRegistered" to { a -> calls += "check ${a[0]}"; Single.just(a[0] == "known@example.com") }),
                EmailValidator(true), fake<BypassSmsGate>(), regions) }
            viewModel { p -> LoginViewModel(p.get<LoginFlowType>(0), p.get<String>(1), DefaultTextValidator, login, fake(), regions, device, app, fake<EventBus>("sendEvent" to { null })) }
            viewModel { p -> CreatePasswordViewModel(p.get<String>(0), p.values.getOrNull(1) as String?, DefaultTextValidator,
                fake<AccountSignup>("signUp" to { a -> calls += "signUp ${a[0]} ${a[2]}"; Completable.complete() }), login,
                fake<MarketingConsentSource>("updateMarketingConsent" to { Completable.complete() }), regions, device, app) }
            viewModel { p -> ResetPasswordViewModel(p.get<String>(0), DefaultTextValidator,
                fake<EmailLookup>("findByEmail" to { a -> calls += "lookup ${a[0]}"; Completable.complete() }),
                fake<PasswordReset>("resetPassword" to { a -> calls += "reset ${a[1]} ${a[2]}"; Completable.complete() }), login, device, app) }
            viewModel { p -> SelectStateViewModel(p.get<Boolean>(0), p.values[1] as String?, p.get<Boolean>(2),
                fake<DefinitionsSource>("getAvailableStates" to { Single.just(listOf(SearchableAvailabilityState("Texas", "Texas", "TX", true))) }),
                object : ResidentialStateFeatureApi { override suspend fun saveResidentialStateCode(code: String) { calls += "state $code" } }) }
        })
    }

    private fun EmailActivity.screen(): Fragment {
        ShadowLooper.idleMainLooper()
        return supportFragmentManager.fragments.last()
    }

    private fun SetEmailFragment.submit(email: String) {
        binding.textInputEditTextEmail.setText(email)
        viewModel.onPrimaryActionButtonClicked()
    }

    @Test
    fun emailIsCheckedBeforeAnyCallThenRoutesByAccountAndRegion() {
        val activity = Robolectric.buildActivity(EmailActivity::class.java).setup().get()
        val email = activity.screen() as SetEmailFragment
        email.submit("")
        email.submit("not-an-email@")
        assertEquals(emptyList<String>(), calls)
        assertEquals(activity.getString(com.evnoto.openpay.R.string.email_address_validation_error), email.binding.textInputLayoutEmail.error)

        email.submit("known@example.com")
        val login = activity.screen() as LoginExistingUserFragment
        login.viewModel.login()   // blank password: refused before the call
        assertEquals(listOf("check known@example.com"), calls)
        activity.supportFragmentManager.popBackStackImmediate()

        (activity.screen() as SetEmailFragment).submit("new@example.com")
        assertTrue(activity.screen() is CreatePasswordFragment)
        assertEquals(listOf("check known@example.com", "check new@example.com"), calls)
    }

    @Test
    fun passwordsAreRefusedBeforeAnyCall() {
        val activity = Robolectric.buildActivity(EmailActivity::class.java).setup().get()
        (activity.screen() as SetEmailFragment).submit("new@example.com")
        val create = activity.screen() as CreatePasswordFragment
        fun create(password: String, confirm: String) {
            create.binding.textInputLayoutPassword.editText!!.setText(password)
            create.binding.textInputLayoutConfirmPassword.editText!!.setText(confirm)
            create.viewModel.onCreateAccount()
            ShadowLooper.idleMainLooper()
        }
        create("Ab1", "Ab1")            // short
        create("Abcdef1", "Abcdef2")    // not the same
        assertEquals(listOf("check new@example.com"), calls)
        create("Abcdef1", "Abcdef1")
        assertEquals(listOf("check new@example.com", "signUp new@example.com null", "login new@example.com"), calls)

    }

    @Test
    fun forgottenPasswordIsResetWithTheTemporaryOne() {
        val activity = Robolectric.buildActivity(EmailActivity::class.java).setup().get()
        (activity.screen() as SetEmailFragment).submit("known@example.com")
        (activity.screen() as LoginExistingUserFragment).viewModel.onForgottenPasswordTap()
        val reset = activity.screen() as ResetPasswordFragment
        fun submit(temporary: String, password: String) {
            reset.binding.textInputLayoutTemporaryPassword.editText!!.setText(temporary)
            reset.binding.textInputLayoutPassword.editText!!.setText(password)
            reset.binding.textInputLayoutConfirmPassword.editText!!.setText(password)
            reset.viewModel.changeTemporaryPasswordPassword()
            ShadowLooper.idleMainLooper()
        }
        submit("", "Abcdef1")       // no temporary password
        submit("Tmp123", "abc")     // weak new password
        assertEquals(listOf("check known@example.com", "lookup known@example.com"), calls)
        submit("Tmp123", "Abcdef1")
        assertEquals("reset Tmp123 Abcdef1", calls[2])
        assertTrue(activity.screen() is PasswordUpdatedFragment)
    }

    @Test
    fun usNewCustomerChoosesAStateFirst() {
        region = Region.US
        val activity = Robolectric.buildActivity(EmailActivity::class.java).setup().get()
        (activity.screen() as SetEmailFragment).submit("new@example.com")
        val states = activity.screen() as SelectStateFragment
        assertEquals(1, states.binding.list.adapter!!.itemCount)
    }
}
