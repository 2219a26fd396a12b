/*
 * Koin definition that builds a NotificationsUseCase, resolving both constructor arguments from
 * the scope.
 */
package app.account2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val AddressDefinition: Scope.(ParametersHolder) -> NotificationsUseCase = {
    NotificationsUseCase(get(), get())
}
