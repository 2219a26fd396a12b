/*
 * Koin definition that builds a ForterTracker, not a view model, from one dependency looked up in
 * the scope by type.
 */
package app.di3

import app.analytics2.ForterTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReferralViewModelDefinition : Function2<Scope, ParametersHolder, ForterTracker> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ForterTracker {
        return ForterTracker(
                scope.get(null, null),
        )
    }
}
