package resetpassword

import app.account.EmailLookup
import app.account.LoginGateway
import app.account.PasswordReset
import app.events.ConfigStore
import app.forms.FormField
import app.forms.ValidatedField
import app.info.AppInfo
import app.info.DeviceInfo
import app.validation.Validators
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.widget.ProgressButton
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import viewmodel.StateViewModel

class ResetPasswordViewModel(
    val email: String,
    val generalValidators: Validators,
    val resetPasswordInteractor: EmailLookup,
    val changeTempPasswordInteractor: PasswordReset,
    val loginInteractor: LoginGateway,
    val deviceInfo: DeviceInfo,
    val appInfo: AppInfo
) : StateViewModel<ConfigStore>() {

    val temporaryPasswordValidator = FormField(
        listOf(
            ValidatedField(generalValidators::notEmpty, R.string.general_empty_field_validation_error)
        )
    )

    val passwordValidator = FormField(
        listOf(
            ValidatedField(generalValidators::password, R.string.password_validation_error)
        )
    )

    val confirmPasswordValidator = FormField(
        listOf(
            ValidatedField(generalValidators::password, R.string.password_validation_error),
            ValidatedField(PasswordMatchValidator(this), R.string.confirm_password_not_match_error)
        )
    )

    init {
        requestTemporaryPassword(
            withFeedback = false
        )
    }

    internal fun requestTemporaryPassword(withFeedback: Boolean) {
        resetPasswordInteractor
            .findByEmail(emailAddress = email)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                sendAction(ButtonPrimaryActionState(ProgressButton.ButtonState.LOADING))
            }
            .doOnDispose {
                sendAction(ButtonPrimaryActionState(ProgressButton.ButtonState.ENABLED))
            }
            .subscribe({
                when {
                    withFeedback -> sendAction(ConfirmSendTemporaryPassword)
                }
            }, { error ->
                sendAction(ResetPasswordError(error))
            })
            .addTo(disposables)
    }
}
