/*
 * Koin definition that builds NewProfileViewModel from seven scope dependencies and ignores
 * injection parameters.
 */
package app.di

import app.account.CustomerDetailsSource
import app.account2.FirebaseViewModel
import app.config2.RegionAuthority
import app.profile.NewProfileViewModel
import app.profile.ProfileLiveDataSource
import account.state.UserAccountStateSource
import eventbus.EventBus
import app.account2.RestartAppNavigator
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NewProfileViewModelFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * The arguments are positional, so their order must track the NewProfileViewModel constructor.
     * A missing registration for any of the seven types makes the whole resolution fail.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = NewProfileViewModel(
        scope.get<ProfileLiveDataSource>(),
        scope.get<CustomerDetailsSource>(),
        scope.get<FirebaseViewModel>(),
        scope.get<UserAccountStateSource>(),
        scope.get<RestartAppNavigator>(),
        scope.get<RegionAuthority>(),
        scope.get<EventBus>()
    )
}
