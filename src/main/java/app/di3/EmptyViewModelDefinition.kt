/*
 * Koin definition that returns a new EmptyViewModel on each call and needs nothing from the scope
 * or the parameters.
 */
package app.di3

import app.viewmodel.EmptyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EmptyViewModelDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        return EmptyViewModel()
    }
}
