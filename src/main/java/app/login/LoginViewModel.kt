package app.login

import app.account.ConsentAction
import app.account.LoginGateway
import app.config2.RegionAuthority
import app.device.AppInfo
import app.device.DeviceInfo
import eventbus.EventBus
import app.events.ConfigStore
import app.forms.FormField
import app.forms.ValidatedField
import app.forms.ValidationRule
import app.validation.TextValidator
import com.evnoto.openpay.R
import viewmodel.StateViewModel

class LoginViewModel(
    private val flowType: LoginFlowType,
    private val email: String,
    private val passwordValidator: TextValidator,
    private val loginInteractor: LoginGateway,
    private val acceptConsentInteractor: ConsentAction,
    private val regionAuthority: RegionAuthority,
    private val deviceInfo: DeviceInfo,
    private val appInfo: AppInfo,
    private val eventBus: EventBus
) : StateViewModel<ConfigStore>(0) {

    val passwordValidation = FormField(listOf(
        ValidatedField(
            ValidationRule(passwordValidator::password),
            R.string.password_validation_error
        )
    ))
}
