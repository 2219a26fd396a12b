/*
 * Koin definition creating a QueryService from two scope-resolved dependencies.
 */
package app.account2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val queryServiceDefinition: Scope.(ParametersHolder) -> QueryService = {
    QueryService(get(), get())
}
