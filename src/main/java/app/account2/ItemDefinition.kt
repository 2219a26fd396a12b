/*
 * Koin definition creating an ItemService from two scope-resolved dependencies.
 */
package app.account2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val itemDefinition: Scope.(ParametersHolder) -> ItemService = {
    ItemService(get(), get())
}
