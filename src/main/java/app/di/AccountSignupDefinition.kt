/*
 * Builds an AccountSignupImpl for Koin by resolving the AccountApi from the scope; parameters
 * passed at resolution are never read.
 */
package app.di

import app.account.AccountSignupImpl
import app.network.api.AccountApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccountSignupDefinition: Function2<Scope, ParametersHolder, AccountSignupImpl> {
    override fun invoke(scope: Scope, params: ParametersHolder): AccountSignupImpl = AccountSignupImpl(scope.get<AccountApi>())
}
