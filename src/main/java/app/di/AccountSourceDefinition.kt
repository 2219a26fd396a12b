/*
 * Builds an AccountSource for Koin from the scope's AccountApi; any parameters the caller passes
 * are ignored.
 */
package app.di

import app.account.AccountSource
import app.network.api.AccountApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccountSourceDefinition: Function2<Scope, ParametersHolder, AccountSource> {
    override fun invoke(scope: Scope, params: ParametersHolder): AccountSource = AccountSource(scope.get<AccountApi>())
}
