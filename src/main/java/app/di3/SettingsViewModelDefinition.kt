/*
 * Koin definition that builds SoftCreditCheckViewModel from two scope dependencies, each resolved
 * by its constructor parameter type; injection parameters are ignored.
 */
package app.di3

import app.plan.SoftCreditCheckViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SettingsViewModelDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        return SoftCreditCheckViewModel(
            scope.get(null, null),
            scope.get(null, null),
        )
    }
}
