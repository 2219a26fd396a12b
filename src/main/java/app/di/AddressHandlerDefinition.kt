/*
 * Koin factory for IdentityVerificationService: fetches its one dependency from the scope by
 * parameter type and ignores the passed parameters.
 */
package app.di

import onboard.identity.IdentityVerificationService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AddressHandlerDefinition: (Scope, ParametersHolder) -> IdentityVerificationService {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IdentityVerificationService {
        return IdentityVerificationService(
            scope.get(),
        )
    }
}
