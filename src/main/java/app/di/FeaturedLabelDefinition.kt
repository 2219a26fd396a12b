package app.di

import app.account.FeaturedLabelProvider
import app.network.api.UserInfoApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FeaturedLabelDefinition: Function2<Scope, ParametersHolder, FeaturedLabelProvider> {
    override fun invoke(scope: Scope, params: ParametersHolder): FeaturedLabelProvider = FeaturedLabelProvider(scope.get<UserInfoApi>())
}
