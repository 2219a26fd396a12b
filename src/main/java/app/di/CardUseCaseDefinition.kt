/*
 * Koin factory for AddressUpdater: resolves its one dependency from the scope by type and ignores
 * any parameters.
 */
package app.di

import app.account.AddressUpdater
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CardUseCaseDefinition: (Scope, ParametersHolder) -> AddressUpdater {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AddressUpdater {
        return AddressUpdater(
            scope.get()
        )
    }
}
