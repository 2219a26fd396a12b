package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides [resetpassword.ResetPasswordViewModel].
 */
internal val ProfileViewModelDefinition: (Scope, ParametersHolder) -> resetpassword.ResetPasswordViewModel = {
        scope: Scope, (email: String): ParametersHolder ->
    resetpassword.ResetPasswordViewModel(
        email = email,
        generalValidators = scope.get<app.validation.TextValidator>(),
        resetPasswordInteractor = scope.get<app.account.EmailLookup>(),
        changeTempPasswordInteractor = scope.get<app.account.PasswordReset>(),
        loginInteractor = scope.get<app.account.LoginGateway>(),
        deviceInfo = scope.get<app.device.DeviceInfo>(),
        appInfo = scope.get<app.device.AppInfo>(),
    )
}
