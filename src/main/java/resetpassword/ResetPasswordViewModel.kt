/*
 * Runs the reset-password flow against the email, account and login interactors. As soon as it is
 * built, it requests a temporary password with no success feedback.
 * changeTemporaryPasswordPassword checks all three form fields, then resets the password, logs in
 * with the new one and navigates on success. Both flows publish LOADING while running and ENABLED
 * when done, and publish ResetPasswordError on failure. Their subscriptions go into disposables.
 */
package resetpassword

import app.account.EmailLookup
import app.account.LoginGateway
import app.account.PasswordReset
import app.account3.DeviceInfoRequest
import app.events.ConfigStore
import app.forms.FormField
import app.forms.ValidatedField
import app.device.AppInfo
import app.device.DeviceInfo
import app.validation.TextValidator
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.widget.ProgressButton
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import viewmodel.StateViewModel

class ResetPasswordViewModel(
    val email: String,
    val generalValidators: TextValidator,
    val resetPasswordInteractor: EmailLookup,
    val changeTempPasswordInteractor: PasswordReset,
    val loginInteractor: LoginGateway,
    val deviceInfo: DeviceInfo,
    val appInfo: AppInfo
) : StateViewModel<ConfigStore>() {

    /**
     * The temporary password only has to be non-blank.
     */
    val temporaryPasswordValidator = FormField(
        listOf(
            ValidatedField(generalValidators::isNotBlank, R.string.general_empty_field_validation_error)
        )
    )

    val passwordValidator = FormField(
        listOf(
            ValidatedField(generalValidators::isStrongPassword, R.string.password_strength_validation_error)
        )
    )

    /**
     * The confirm field has two rules: the same strength rule as the new password, and
     * PasswordMatchValidator, which is given this view model.
     */
    val confirmPasswordValidator = FormField(
        listOf(
            ValidatedField(generalValidators::isStrongPassword, R.string.password_strength_validation_error),
            ValidatedField(PasswordMatchValidator(this), R.string.confirm_password_not_match_error)
        )
    )

    /**
     * Runs on construction, so a code is requested without any user action. A failure here still
     * publishes ResetPasswordError.
     */
    init {
        requestTemporaryPassword(
            withFeedback = false
        )
    }

    /**
     * Every published state, whether button state, confirmation or error, goes through this one
     * setState call with ResetPasswordBinder.
     */
    private fun sendAction(state: ConfigStore) = setState(state, ResetPasswordBinder)

    internal fun requestTemporaryPassword(withFeedback: Boolean) {
        resetPasswordInteractor
            .findByEmail(emailAddress = email)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // LOADING is published before the request starts. doFinally then restores ENABLED
                // after success, error or disposal.
                sendAction(ButtonPrimaryActionState(ProgressButton.ButtonState.LOADING))
            }
            .doFinally {
                sendAction(ButtonPrimaryActionState(ProgressButton.ButtonState.ENABLED))
            }
            .subscribe({
                // With withFeedback true, success also publishes ConfirmSendTemporaryPassword;
                // with false, only the button state changes.
                when {
                    withFeedback -> sendAction(ConfirmSendTemporaryPassword)
                }
            }, { error ->
                sendAction(ResetPasswordError(error))
            })
            .addTo(disposables)
    }

    /** Refuses empty, weak or unmatched passwords before any call; then sets the new password and logs in with it. */
    fun changeTemporaryPasswordPassword() {
        // map, unlike all or any, calls isValid on every field. For example, a blank temporary
        // password and a weak new password are both checked in one tap.
        val fieldsValid = listOf(temporaryPasswordValidator, passwordValidator, confirmPasswordValidator).map { it.isValid() }
        if (false in fieldsValid) return
        // The same string is used for both the reset and the login, so the login uses exactly the
        // password just set.
        val newPassword = passwordValidator.value.value.orEmpty()
        // login runs only after resetPassword completes, so a reset failure skips it and goes to
        // the error handler. Navigation to PasswordUpdatedDestination happens only after both
        // succeed.
        changeTempPasswordInteractor
            .resetPassword(email, temporaryPasswordValidator.value.value.orEmpty(), newPassword)
            .andThen(
                loginInteractor.login(
                    email, newPassword, appInfo.version,
                    DeviceInfoRequest(deviceInfo.model, deviceInfo.osVersion, deviceInfo.platform)
                )
            )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { sendAction(ButtonPrimaryActionState(ProgressButton.ButtonState.LOADING)) }
            .doFinally { sendAction(ButtonPrimaryActionState(ProgressButton.ButtonState.ENABLED)) }
            .subscribe({ liveNavigator.navigate(PasswordUpdatedDestination) }, { error -> sendAction(ResetPasswordError(error)) })
            .addTo(disposables)
    }
}
