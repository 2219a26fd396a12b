/*
 * Koin definition that builds PlanTiersViewModel with two arguments, each resolved from the scope
 * by its constructor type; parameters passed at injection are ignored.
 */
package app.di3

import app.plan.PlanTiersViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileViewModelDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        return PlanTiersViewModel(
            scope.get(null, null),
            scope.get(null, null),
        )
    }
}
