/*
 * Koin definition creating a ProcessProductService from two scope-resolved dependencies.
 */
package app.account2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val processProductDefinition: Scope.(ParametersHolder) -> ProcessProductService = {
    ProcessProductService(get(), get())
}
