/*
 * Builds MobileNumberPresenter from five scope bindings, PhoneValidator, PhoneLookup,
 * SessionClearer, BypassSmsGate and RegionAuthority, in constructor order with no call parameters;
 * PhoneLookup is also passed to VerifyPhoneViewModel in ViewModelStringProvider6C.
 */
package app.di

import app.account.BypassSmsGate
import app.account.PhoneLookup
import app.account2.SessionClearer
import app.config2.RegionAuthority
import app.onboarding2.MobileNumberPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import phone.PhoneValidator

internal object ViewModelProvider6 : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
    MobileNumberPresenter(scope.get<PhoneValidator>(),
        scope.get<PhoneLookup>(), scope.get<SessionClearer>(),
        scope.get<BypassSmsGate>(),
        scope.get<RegionAuthority>())
}
