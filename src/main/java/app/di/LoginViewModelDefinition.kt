/*
 * Koin factory for SecurityViewModel that combines one caller-supplied flag with three
 * dependencies resolved by type.
 */
package app.di

import app.profile.SecurityViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LoginViewModelDefinition: (Scope, ParametersHolder) -> SecurityViewModel {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SecurityViewModel {
        // Index 0 is read with an unchecked cast, so callers must pass a Boolean first.
        val isSecurityEnabled = parametersHolder.get<Boolean>(0)
        return SecurityViewModel(
            isSecurityEnabled,
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
