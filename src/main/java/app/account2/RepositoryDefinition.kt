/*
 * Koin definition that builds a SessionViewModel from two dependencies resolved out of the scope.
 */
package app.account2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val RepositoryDefinition: Scope.(ParametersHolder) -> SessionViewModel = {
    SessionViewModel(get(), get())
}
