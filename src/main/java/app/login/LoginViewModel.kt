/*
 * Runs the password login for an existing user and chooses where to go next. It validates the
 * password with one not-blank rule. It then calls the login gateway with the email, password, app
 * version and device details. On success it sets an enabled-button state, sends LoginSuccessEvent
 * and navigates according to the flow type. A too-many-attempts error also sends the user to the
 * account-locked screen, and the subscription is kept in disposables.
 */
package app.login

import app.account.ConsentAction
import app.account.LoginGateway
import app.account3.DeviceInfoRequest
import app.config2.RegionAuthority
import app.device.AppInfo
import app.device.DeviceInfo
import eventbus.EventBus
import eventbus.LoginSuccessEvent
import app.events.ConfigStore
import app.forms.FormField
import app.forms.ValidatedField
import app.payment2.ApiErrorCode
import com.evnoto.openpay.data.entities.response.GeneralResponse
import errors.AddressDetailsState
import errors.ApiException
import app.validation.TextValidator
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.widget.ProgressButton
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import viewmodel.StateViewModel

class LoginViewModel(
    private val flowType: LoginFlowType,
    val email: String,
    private val passwordValidator: TextValidator,
    private val loginInteractor: LoginGateway,
    private val acceptConsentInteractor: ConsentAction,
    private val regionAuthority: RegionAuthority,
    private val deviceInfo: DeviceInfo,
    private val appInfo: AppInfo,
    private val eventBus: EventBus
) : StateViewModel<ConfigStore>() {

    /**
     * Holds a single rule, a not-blank check with its error text; the fragment binds this field to
     * the password input.
     */
    val passwordValidation = FormField(listOf(
        ValidatedField(
            passwordValidator::isNotBlank,
            R.string.password_validation_error
        )
    ))

    /**
     * Exposes the base class's state so the fragment can observe it for navigation.
     */
    val viewState get() = state

    /**
     * Passes the current email along to the forgot-password destination.
     */
    fun onForgottenPasswordTap() = liveNavigator.navigate(LoginDestination.ForgotPassword(email))

    /** Logs in with the typed password; a blank one is refused before any call. */
    fun login() {
        if (!passwordValidation.isValid()) return
        // A null field value becomes an empty string, though the validity check above should
        // already have refused it.
        val password = passwordValidation.value.value.orEmpty()
        // Results are observed on the main thread so that state, events and navigation run there.
        // The error hook navigates to AccountLocked only for the too-many-attempts code, and every
        // error still reaches the second consumer.
        loginInteractor.login(
            email,
            password,
            appInfo.version,
            DeviceInfoRequest(deviceInfo.model, deviceInfo.osVersion, deviceInfo.platform)
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(ProgressButtonConsumer(this, 0))
            .doOnError { if (it.apiErrorCode() == ApiErrorCode.LOGIN_TOO_MANY_ATTEMPTS.code) liveNavigator.navigate(LoginDestination.AccountLocked) }
            .subscribe({
                // The button state is reset before the success event and navigation fire.
                setState(ButtonStateResult(ProgressButton.ButtonState.ENABLED), app.solronix.render.PlanStateRenderer)
                eventBus.sendEvent(LoginSuccessEvent)
                // TIMEOUT returns the user to Resume, and NORMAL goes to Home.
                liveNavigator.navigate(
                    if (flowType == LoginFlowType.TIMEOUT) LoginDestination.Resume else LoginDestination.Home
                )
            }, ProgressButtonConsumer(this, 1))
            .addTo(disposables)
    }
}

/** The ApiErrorCode the server answered a failed call with, if it gave one. */
private fun Throwable.apiErrorCode(): Int? =
    (((this as? ApiException)?.state as? AddressDetailsState.ApiResultError)?.response as? GeneralResponse)?.resultStatusID
