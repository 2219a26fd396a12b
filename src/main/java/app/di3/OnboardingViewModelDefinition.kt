/*
 * Koin definition that builds EnterPhoneViewModel. The first two arguments are resolved by type
 * and the last two by the names MobileVerified and OnboardingComplete; the parameters are ignored.
 */
package app.di3

import app.onboarding.EnterPhoneViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object OnboardingViewModelDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        return EnterPhoneViewModel(
            scope.get(null, null),
            scope.get(null, null),
            scope.get(named("MobileVerified"), null),
            scope.get(named("OnboardingComplete"), null),
        )
    }
}
