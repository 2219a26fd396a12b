package app.signin

import analytics2.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import app.account2.ChangeEmailUseCase
import app.account2.LoginAndSaveUser
import app.account2.UserSessionStore
import app.config2.RegionAuthority
import app.data.UserLoginAttemptRequest
import app.di3.DisposingViewModel
import app.payment2.ApiErrorCode
import app.tracking.CrashReporter
import app.validation.DefaultTextValidator
import com.evnoto.openpay.BuildConfig
import com.evnoto.openpay.R
import com.evnoto.openpay.data.entities.response.GeneralResponse
import com.evnoto.openpay.presentation.onboarding.login.LoginState
import com.evnoto.openpay.presentation.utils.FieldValidator
import com.evnoto.openpay.presentation.widget.ProgressButton.ButtonState
import errors.AddressDetailsState
import io.reactivex.rxkotlin.addTo
import navigation.LiveNavigator
import navigation.NavController
import navigation.NavDestination
import onboarding.EmailValidator
import response.toApiException
import snackbar.SnackbarHelper

/**
 * The older sign-in screens (LoginFragment, ForgotPasswordFragment, NewPasswordFragment): log in with email and
 * password over the legacy Core API and keep the session; ask for a temporary password; swap it for a new one and
 * log in with it.
 */
class SignInViewModel(
    private val loginAndSaveUser: LoginAndSaveUser,
    private val changeEmailUseCase: ChangeEmailUseCase,
    private val userSessionStore: UserSessionStore,
    private val analyticsTracker: AnalyticsTracker,
    private val crashReporter: CrashReporter,
    @JvmField val regionAuthority: RegionAuthority,
) : DisposingViewModel() {

    /** Whether the account may still try (the login answer's status [ATTEMPT_LIMIT_STATUS] says it may not). */
    sealed class State {
        object AttemptAllowed : State()
        object AttemptLimitReached : State()
    }

    sealed class ResetPasswordState {
        object Loading : ResetPasswordState()
        /** The temporary password was sent. */
        object Idle : ResetPasswordState()
        class Error(@JvmField val error: AddressDetailsState) : ResetPasswordState()
    }

    @JvmField val requestHolder = LiveNavigator(null)

    private val emailValidator = EmailValidator(!BuildConfig.QA)

    @JvmField val emailField = FieldValidator(R.string.email_address_validation_error) { emailValidator.isValid(it) }
    @JvmField val passwordField = FieldValidator(R.string.password_validation_error) { DefaultTextValidator.isNotBlank(it) }

    /** The email the temporary password was sent to (typed on ForgotPasswordFragment, whose model is its own). */
    val resetEmail: String get() = changeEmailUseCase.email

    /** The temporary password the reset emailed. */
    @JvmField val repeatPasswordField = FieldValidator(R.string.temporary_password_validation_error) { DefaultTextValidator.isNotBlank(it) }
    @JvmField val newPasswordField = FieldValidator(R.string.password_strength_validation_error) { DefaultTextValidator.isStrongPassword(it) }
    @JvmField val confirmPasswordField = FieldValidator(R.string.confirm_password_not_match_error) { it == newPasswordField.input.value }

    @JvmField val state = MutableLiveData<State>()
    @JvmField val signInState = MutableLiveData<LoginState>()
    @JvmField val signInButtonState = MutableLiveData(ButtonState.ENABLED)
    @JvmField val signInButtonEnabled = MutableLiveData(true)
    @JvmField val resetState = MutableLiveData<ResetPasswordState>()
    @JvmField val resetButtonState = MutableLiveData(ButtonState.ENABLED)
    @JvmField val changeState = MutableLiveData<LoginState>()
    @JvmField val changeButtonState = MutableLiveData(ButtonState.ENABLED)

    /** Logs in with the typed email and password; an invalid email or a blank password is refused before any call. */
    fun signIn() {
        val emailOk = emailField.validateAndShowError()
        if (!passwordField.validateAndShowError() || !emailOk) return
        signInState.value = LoginState.Loading
        signInButtonState.value = ButtonState.LOADING
        signInButtonEnabled.value = false
        val request = UserLoginAttemptRequest(emailField.input.value.orEmpty().trim(), passwordField.input.value.orEmpty())
        loginAndSaveUser.loginAndSave(request).subscribe({ response ->
            state.value = if (response.statusID == ATTEMPT_LIMIT_STATUS) State.AttemptLimitReached else State.AttemptAllowed
            signInButtonState.value = ButtonState.ENABLED
            signInState.value = LoginState.LoginSuccess
        }, { error ->
            signInButtonState.value = ButtonState.ENABLED
            signInButtonEnabled.value = true
            val refusal = error.toRequestError()
            signInState.value = LoginState.Error(refusal)
            requestHolder.navigate(RefusedLogin(refusal))   // LoginFragment performs what requestHolder emits
        }).addTo(disposables)
    }

    /** Forgot password: sends a temporary password to the typed email, once it is a valid one. */
    fun requestPasswordReset() {
        if (!emailField.validateAndShowError()) return
        resetState.value = ResetPasswordState.Loading
        resetButtonState.value = ButtonState.LOADING
        changeEmailUseCase.resetPassword(emailField.input.value.orEmpty().trim()).subscribe({
            resetButtonState.value = ButtonState.ENABLED
            resetState.value = ResetPasswordState.Idle
        }, { error ->
            resetButtonState.value = ButtonState.ENABLED
            resetState.value = ResetPasswordState.Error(error.toRequestError())
        }).addTo(disposables)
    }

    /**
     * New password: the emailed temporary password, a strong new one and the same again; then logs in with the new
     * one and keeps the session.
     */
    fun changePassword() {
        val checks = listOf(repeatPasswordField, newPasswordField, confirmPasswordField).map { it.validateAndShowError() }
        if (checks.contains(false)) return
        val newPassword = newPasswordField.input.value.orEmpty()
        changeState.value = LoginState.Loading
        changeButtonState.value = ButtonState.LOADING
        changeEmailUseCase.changeTempPassword(repeatPasswordField.input.value.orEmpty(), newPassword)
            .flatMap { loginAndSaveUser.loginAndSave(UserLoginAttemptRequest(changeEmailUseCase.email, newPassword)) }
            .subscribe({
                changeButtonState.value = ButtonState.ENABLED
                changeState.value = LoginState.LoginSuccess
            }, { error ->
                changeButtonState.value = ButtonState.ENABLED
                changeState.value = LoginState.Error(error.toRequestError())
            }).addTo(disposables)
    }

    /** A refused log-in: the locked screen once the server has locked the account, else its message over the screen. */
    private class RefusedLogin(private val error: AddressDetailsState) : NavDestination {
        override fun perform(navController: NavController) =
            if (((error as? AddressDetailsState.ApiResultError)?.response as? GeneralResponse)?.resultStatusID == ApiErrorCode.LOGIN_TOO_MANY_ATTEMPTS.code)
                NavHostFragment.findNavController(navController.fragment).navigate(R.id.account_locked_fragment)
            else SnackbarHelper.show(error, navController.fragment.requireView())
    }

    private fun Throwable.toRequestError(): AddressDetailsState {
        crashReporter.report(this)
        return toApiException().state
    }

    companion object {
        const val ATTEMPT_LIMIT_STATUS = 12065
    }
}
