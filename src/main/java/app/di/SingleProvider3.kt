/*
 * Builds an AppRequestInterceptor from the scope's UserEmailHolder; SingleProvider3C builds the
 * same class from different dependencies.
 */
package app.di

import app.network.interceptors.AppRequestInterceptor
import analytics2.UserEmailHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SingleProvider3 : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
    AppRequestInterceptor(scope.get<UserEmailHolder>())
}
