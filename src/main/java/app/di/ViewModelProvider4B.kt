/*
 * Builds BottomNavigationViewModel from UserAccountStateSource, the ephemeral bottom navigation
 * store, FeatureAuthority and RegionAuthority, resolved in constructor order; it reads no call
 * parameters, so all four must already be bound.
 */
package app.di

import account.state.UserAccountStateSource
import app.config2.FeatureAuthority
import app.config2.RegionAuthority
import app.onboarding3.BottomNavigationViewModel
import app.onboarding3.EphemeralBottomNavigationStateStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ViewModelProvider4B : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
    BottomNavigationViewModel(scope.get<UserAccountStateSource>(),
        scope.get<EphemeralBottomNavigationStateStore>(), scope.get<FeatureAuthority>(),
        scope.get<RegionAuthority>())
}
