package app.di

import app.merchants.FeaturedMerchantsService

import analytics2.BackendInitializer
import app.merchants.FirebaseFeaturedMerchantsSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SingleProvider0B : Function2<Scope, ParametersHolder, FeaturedMerchantsService> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): FeaturedMerchantsService =
    FirebaseFeaturedMerchantsSource(scope.get<BackendInitializer>())
}
