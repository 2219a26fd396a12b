package app.di

import app.config2.BaseUrlProvider
import app.config2.FeatureAuthority
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SingleProvider2 : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
    BaseUrlProvider(scope.get<FeatureAuthority>())
}
