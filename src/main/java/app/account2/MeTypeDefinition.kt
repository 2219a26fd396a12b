/*
 * Koin definition creating a MeTypeService from two scope-resolved dependencies.
 */
package app.account2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val meTypeDefinition: Scope.(ParametersHolder) -> MeTypeService = {
    MeTypeService(get(), get())
}
