package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides [resetpassword.ResetPasswordViewModel].
 */
internal val ProfileViewModelDefinition: (Scope, ParametersHolder) -> resetpassword.ResetPasswordViewModel = {
        scope: Scope, (token: String): ParametersHolder ->
    resetpassword.ResetPasswordViewModel(
        token = token,
        textValidator = scope.get<app.validation.TextValidator>(),
        emailLookup = scope.get<app.account.EmailLookup>(),
        passwordReset = scope.get<app.account.PasswordReset>(),
        login = scope.get<app.account.LoginGateway>(),
        locationRepository = scope.get<repository.LocationRepository>(),
        contentRepository = scope.get<repository.ContentRepository>(),
    )
}
