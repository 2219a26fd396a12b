package app.di

import app.config2.FeatureAuthority
import app.config2.FeatureFlags
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FeatureAuthorityDefinition : Function2<Scope, ParametersHolder, FeatureAuthority> {
    override fun invoke(scope: Scope, params: ParametersHolder): FeatureAuthority = FeatureFlags(scope.get(), scope.get(), scope.get())
}
