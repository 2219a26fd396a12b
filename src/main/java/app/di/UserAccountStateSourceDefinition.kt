package app.di

import account.state.UserAccountStateSource
import app.account.ChecklistContract
import app.network.api.AccountApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The user-state store over the accounts repository. */
object UserAccountStateSourceDefinition : Function2<Scope, ParametersHolder, UserAccountStateSource> {
    override fun invoke(scope: Scope, params: ParametersHolder): UserAccountStateSource =
        UserAccountStateSource(scope.get<AccountApi>(), scope.get<ChecklistContract>())
}
