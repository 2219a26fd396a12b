/*
 * Koin definition that builds a FirebaseViewModel from three dependencies resolved out of the
 * scope.
 */
package app.account2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val SettingsUseCaseDefinition: Scope.(ParametersHolder) -> FirebaseViewModel = {
    FirebaseViewModel(get(), get(), get())
}
