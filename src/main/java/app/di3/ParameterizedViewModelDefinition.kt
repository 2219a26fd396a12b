/*
 * Koin definition that builds InternalBrowserViewModel from the first call-site parameter, which
 * the caller must pass as a String; the scope is unused.
 */
package app.di3

import internalbrowser.InternalBrowserViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ParameterizedViewModelDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        return InternalBrowserViewModel(
            parameters.get<String>(0),
        )
    }
}
