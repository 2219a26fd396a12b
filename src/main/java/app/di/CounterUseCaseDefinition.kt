/*
 * Builds a MarketingConsentUpdater each time it is invoked, passing in the PaymentApi that the
 * same Koin scope resolves.
 */
package app.di

import app.account.MarketingConsentUpdater
import app.network.api.PaymentApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CounterUseCaseDefinition : Function2<Scope, ParametersHolder, MarketingConsentUpdater> {
    override fun invoke(_this: Scope, it: ParametersHolder): MarketingConsentUpdater {
        return MarketingConsentUpdater(_this.get<PaymentApi>())
    }
  }
