/*
 * Koin definition creating a SplashRedirectHandler from an explicitly typed SessionLogout and one
 * inferred dependency.
 */
package app.account2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val splashRedirectDefinition: Scope.(ParametersHolder) -> SplashRedirectHandler = {
    SplashRedirectHandler(get<SessionLogout>(), get())
}
