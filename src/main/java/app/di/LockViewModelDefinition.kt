/*
 * Builds a LockViewModel purely from scope dependencies: the restart navigator, account tracker,
 * account state, feature authority and event bus.
 */
package app.di

import app.account2.RestartAppNavigator
import app.analytics.sync.AccountTracker
import app.config2.FeatureAuthority
import app.lock.LockViewModel
import account.state.UserAccountStateSource
import eventbus.EventBus
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LockViewModelDefinition: Function2<Scope, ParametersHolder, LockViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): LockViewModel = LockViewModel(scope.get<RestartAppNavigator>(), scope.get<AccountTracker>(), scope.get<UserAccountStateSource>(), scope.get<FeatureAuthority>(), scope.get<EventBus>())
}
