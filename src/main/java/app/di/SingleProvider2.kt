/*
 * Supplies the BaseUrlSource interface with a BaseUrlProvider backed by FeatureAuthority;
 * SingleApiClientProvider4 reads its base URL through that interface.
 */
package app.di

import app.config2.BaseUrlProvider
import app.config2.BaseUrlSource
import app.config2.FeatureAuthority
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SingleProvider2 : Function2<Scope, ParametersHolder, BaseUrlSource> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): BaseUrlSource =
    BaseUrlProvider(scope.get<FeatureAuthority>())
}
