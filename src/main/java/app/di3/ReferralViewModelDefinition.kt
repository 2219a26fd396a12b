package app.di3

import app.analytics2.ForterTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReferralViewModelDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        return ForterTracker(
                scope.get(null, null),
        )
    }
}
