/*
 * Koin definition that builds ProfileDetailsViewModel from scope lookups and ignores the passed
 * parameters.
 */
package app.di3

import app.presentation.profile.ProfileDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object DashboardViewModelDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        // Arguments are resolved by the constructor's parameter types, in order. Positions six to
        // ten ask for definitions by name, CardLinked through OnboardingComplete, and the rest by
        // type alone.
        return ProfileDetailsViewModel(
                scope.get(null, null),
                scope.get(null, null),
                scope.get(null, null),
                scope.get(null, null),
                scope.get(null, null),
                scope.get(named("CardLinked"), null),
                scope.get(named("MobileVerified"), null),
                scope.get(named("EmailVerified"), null),
                scope.get(named("OnboardingProgress"), null),
                scope.get(named("OnboardingComplete"), null),
                scope.get(null, null),
        )
    }
}
