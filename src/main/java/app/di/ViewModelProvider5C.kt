/*
 * Builds SetEmailViewModel from four scope bindings, an EmailChecker, a StringValidator, the
 * BypassSmsGate and the RegionAuthority, passed in that constructor order; no call parameters are
 * read.
 */
package app.di

import app.account.EmailChecker
import app.account.BypassSmsGate
import app.config2.RegionAuthority
import app.onboarding.email.SetEmailViewModel
import app.validation.StringValidator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ViewModelProvider5C : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
    SetEmailViewModel(scope.get<EmailChecker>(), scope.get<StringValidator>(),
        scope.get<BypassSmsGate>(), scope.get<RegionAuthority>())
}
