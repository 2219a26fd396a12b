/*
 * Builds a UserAccountRepository from the ChecklistContract and the AccountQuery found in the
 * scope, passed to its constructor in that order.
 */
package app.di

import app.account.AccountQuery
import app.account.ChecklistContract
import account.state.UserAccountRepository

object SyncUseCaseDefinition : Function2<Scope, ParametersHolder, UserAccountRepository> {
    override fun invoke(_this: Scope, it: ParametersHolder): UserAccountRepository {
        return UserAccountRepository(_this.get<ChecklistContract>(), _this.get<AccountQuery>())
    }
  }
