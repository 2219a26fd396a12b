/*
 * Builds AppRequestInterceptor from TokenStorage and FeatureAuthority, a second constructor path
 * beside SingleProvider3; both return Any, so registration sets each bound type.
 */
package app.di

import app.network.interceptors.AppRequestInterceptor
import analytics2.TokenStorage
import app.config2.FeatureAuthority
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SingleProvider3C : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
    AppRequestInterceptor(scope.get<TokenStorage>(), scope.get<FeatureAuthority>())
}
