/*
 * Creates a FirebaseFeaturedMerchantsSource from the scope's BackendInitializer and returns it
 * under its concrete type, not as Any.
 */
package app.di

import analytics2.BackendInitializer
import app.merchants.FirebaseFeaturedMerchantsSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SingleProvider0B : Function2<Scope, ParametersHolder, FirebaseFeaturedMerchantsSource> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): FirebaseFeaturedMerchantsSource =
    FirebaseFeaturedMerchantsSource(scope.get<BackendInitializer>())
}
