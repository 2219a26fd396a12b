/*
 * Koin definition creating a QrCodeService from three scope-resolved dependencies.
 */
package app.account2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val qrCodeDefinition: Scope.(ParametersHolder) -> QrCodeService = {
    QrCodeService(get(), get(), get())
}
