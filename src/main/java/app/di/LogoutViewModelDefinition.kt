/*
 * Builds a LogoutViewModel whose only dependency is the scope's RestartAppNavigator; parameters
 * are ignored.
 */
package app.di

import app.account2.RestartAppNavigator
import logout.dialog.LogoutViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LogoutViewModelDefinition: Function2<Scope, ParametersHolder, LogoutViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): LogoutViewModel = LogoutViewModel(scope.get<RestartAppNavigator>())
}
