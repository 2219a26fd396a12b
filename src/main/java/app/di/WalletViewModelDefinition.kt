/*
 * Koin factory for ChangePasswordViewModel: both constructor arguments are resolved from the scope
 * by type, and the passed parameters are ignored.
 */
package app.di

import app.presentation.profile.ChangePasswordViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WalletViewModelDefinition : (Scope, ParametersHolder) -> ChangePasswordViewModel {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ChangePasswordViewModel {
        return ChangePasswordViewModel(
            scope.get(),
            scope.get(),
        )
    }
}
