package createpassword

import androidx.lifecycle.MutableLiveData
import app.account.AccountSignup
import app.account.LoginGateway
import app.account.MarketingConsentSource
import app.account3.DeviceInfoRequest
import app.config2.RegionAuthority
import app.device.AppInfo
import app.device.DeviceInfo
import app.events.ConfigStore
import app.forms.FormField
import app.forms.ValidatedField
import app.login.LoginDestination
import app.validation.TextValidator
import com.evnoto.openpay.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import navigation.NavController
import navigation.NavDestination
import viewmodel.StateViewModel

/**
 * Sign-up, last step: the password of the new account of [email] ([stateName]: the US state chosen, if any).
 * Creates the account, logs in, saves the marketing choice, then goes to the app's start. (Under DI it is built
 * by app.di.PaymentViewModelDefinition.)
 */
class CreatePasswordViewModel(
    val email: String,
    val stateName: String?,
    private val passwordValidator: TextValidator,
    private val accountSignup: AccountSignup,
    private val loginInteractor: LoginGateway,
    private val marketingConsent: MarketingConsentSource,
    private val regionAuthority: RegionAuthority,
    private val deviceInfo: DeviceInfo,
    private val appInfo: AppInfo
) : StateViewModel<ConfigStore>() {

    val passwordField = FormField(listOf(
        ValidatedField(passwordValidator::isStrongPassword, R.string.password_strength_validation_error)
    ))

    val confirmPasswordField = FormField(listOf(
        ValidatedField({ value: String? -> value == passwordField.value.value }, R.string.confirm_password_not_match_error)
    ))

    /** The marketing switch. */
    var marketingOptIn = false

    val loadingState = MutableLiveData(false)

    val navigation get() = state

    val hasStateAlert: Boolean get() = stateName != null

    /** Refuses a weak or unmatched password before any call; then signs up, logs in and saves the marketing choice. */
    fun onCreateAccount() {
        val passwordOk = passwordField.isValid()
        if (!confirmPasswordField.isValid() || !passwordOk) return
        val password = passwordField.value.value.orEmpty()
        accountSignup.signUp(email, password, stateName, marketingOptIn)
            .andThen(
                loginInteractor.login(
                    email, password, appInfo.version,
                    DeviceInfoRequest(deviceInfo.model, deviceInfo.osVersion, deviceInfo.platform)
                )
            )
            .andThen(marketingConsent.updateMarketingConsent(marketingOptIn).onErrorComplete())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingState.value = true }
            .doFinally { loadingState.value = false }
            .subscribe(
                { setState(CreatePasswordRoute(LoginDestination.Home), CreatePasswordRoute.Binder) },
                { error -> setState(CreateAccountError(error), CreateAccountError.Binder) }
            )
            .addTo(disposables)
    }

    /** "Not your state?": back to the list of states. */
    fun onAlertTap() {
        setState(CreatePasswordRoute(object : NavDestination {
            override fun perform(navController: NavController) {
                navController.fragment.parentFragmentManager.popBackStack()
            }
        }), CreatePasswordRoute.Binder)
    }
}
