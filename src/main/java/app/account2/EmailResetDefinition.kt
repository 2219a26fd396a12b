/*
 * Koin definition building an EmailResetService from three scope-resolved dependencies.
 */
package app.account2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val emailResetDefinition: Scope.(ParametersHolder) -> EmailResetService = {
    EmailResetService(get(), get(), get())
}
