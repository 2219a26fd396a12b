/*
 * Builds SetEmailDependencies from the scope's BypassSmsGate and RestartAppNavigator;
 * SetEmailViewModel in ViewModelProvider5C also takes a BypassSmsGate.
 */
package app.di

import app.account.BypassSmsGate
import app.account2.RestartAppNavigator
import app.onboarding.email.SetEmailDependencies
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ViewModelProvider4 : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
    SetEmailDependencies(scope.get<BypassSmsGate>(), scope.get<RestartAppNavigator>())
}
