/*
 * Koin definition creating a ProcessService from two scope-resolved dependencies.
 */
package app.account2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val processDefinition: Scope.(ParametersHolder) -> ProcessService = {
    ProcessService(get(), get())
}
