package app.onboarding.email

import app.account.BypassSmsGate
import app.account.EmailChecker
import app.config2.RegionAuthority
import app.events.ConfigStore
import app.forms.ValidatedField
import app.forms.ValidationRule
import app.validation.StringValidator
import viewmodel.StateViewModel
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.widget.ProgressButton
import error.StateRenderer

class SetEmailViewModel(
    val doesAccountExistInteractor: EmailChecker,
    val accountEmailValidator: StringValidator,
    val getBypassSMSVerificationFlagInteractor: BypassSmsGate,
    val regionAuthority: RegionAuthority
) : StateViewModel<ConfigStore>() {

    val emailFlow = ValidatedField(
        listOf(ValidationRule(accountEmailValidator, R.string.email_address_validation_error))
    )

    val email: String
        get() = requireNotNull(emailFlow.value.value) { "Email must exist here" }.trim()

    fun updateButtonState(state: ProgressButton.ButtonState) = setState(
        PrimaryActionButtonState(state),
        StateRenderer
    )
}
