/*
 * Creates an UpgradeRequiredInterceptor and returns it under its declared type.
 */
package app.di

import app.network.interceptors.UpgradeRequiredInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SingleProvider3D : Function2<Scope, ParametersHolder, UpgradeRequiredInterceptor> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): UpgradeRequiredInterceptor {
    // The type fetched from the scope is inferred from the constructor's parameter.
    return UpgradeRequiredInterceptor(scope.get())
  }
}
