/*
 * Koin definition that builds an AccountRepository from three collaborators resolved from the
 * current scope. It ignores the ParametersHolder, so callers pass no injection parameters.
 */
package app.di

import app.accounts.AccountDetailsPersistenceService
import app.accounts.AccountRepository
import app.accounts.AccountsService
import analytics2.UserEmailHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountRepositoryFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val accountsService = scope.get<AccountsService>()
        val accountDetailsPersistenceService = scope.get<AccountDetailsPersistenceService>()
        val userEmailHolder = scope.get<UserEmailHolder>()

        // Arguments are positional and must follow the AccountRepository constructor order. Each
        // get above fails at resolution time if its type is not registered.
        return AccountRepository(accountsService, accountDetailsPersistenceService, userEmailHolder)
    }
}
