/*
 * Koin definition creating a LogoutRestartHandler from an explicitly typed SessionLogout and one
 * inferred dependency.
 */
package app.account2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val logoutRestartDefinition: Scope.(ParametersHolder) -> LogoutRestartHandler = {
    LogoutRestartHandler(get<SessionLogout>(), get())
}
