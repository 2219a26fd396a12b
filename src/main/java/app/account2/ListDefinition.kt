/*
 * Koin definition that builds a CardViewModel from two dependencies resolved out of the scope.
 */
package app.account2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ListDefinition: Scope.(ParametersHolder) -> CardViewModel = {
    CardViewModel(get(), get())
}
