/*
 * Builds an EmailExistsChecker backed by the scope's AccountApi; the caller's parameters are not
 * used.
 */
package app.di

import app.account.EmailExistsChecker
import app.network.api.AccountApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EmailExistsCheckerDefinition: Function2<Scope, ParametersHolder, EmailExistsChecker> {
    override fun invoke(scope: Scope, params: ParametersHolder): EmailExistsChecker = EmailExistsChecker(scope.get<AccountApi>())
}
