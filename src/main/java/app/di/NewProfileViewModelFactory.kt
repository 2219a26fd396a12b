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
    override fun invoke(scope: Scope, params: ParametersHolder): Any = NewProfileViewModel(
        profileLiveDataSource = scope.get<ProfileLiveDataSource>(),
        customerDetailsSource = scope.get<CustomerDetailsSource>(),
        firebaseViewModel = scope.get<FirebaseViewModel>(),
        userAccountStateSource = scope.get<UserAccountStateSource>(),
        appRestartNavigator = scope.get<RestartAppNavigator>(),
        regionAuthority = scope.get<RegionAuthority>(),
        eventBus = scope.get<EventBus>()
    )
}
