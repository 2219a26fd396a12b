/*
 * Koin definition that supplies a CardUpdater implemented by CardAddressUpdater, so callers asking
 * for CardUpdater get an updater wired to the scope's PaymentApi.
 */
package app.di

import app.account.CardAddressUpdater
import app.account.CardUpdater
import app.network.api.PaymentApi
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CardAddressUpdaterFactory : Lambda<CardUpdater>(2), Function2<Scope, ParametersHolder, CardUpdater> {
    override fun invoke(scope: Scope, params: ParametersHolder): CardUpdater =
        CardAddressUpdater(scope.get<PaymentApi>())
}
