package app.di

import app.identity.VerifiedUserViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides [VerifiedUserViewModel].
 */
internal val StringParamViewModelDefinition: (Scope, ParametersHolder) -> VerifiedUserViewModel = {
        _: Scope, params: ParametersHolder ->
    VerifiedUserViewModel(params.get<String>())
}
