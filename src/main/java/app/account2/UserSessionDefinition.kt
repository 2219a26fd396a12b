/*
 * Koin definition that builds a UserSessionUseCase from three dependencies resolved out of the
 * scope.
 */
package app.account2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val UserSessionDefinition: Scope.(ParametersHolder) -> UserSessionUseCase = {
    UserSessionUseCase(get(), get(), get())
}
