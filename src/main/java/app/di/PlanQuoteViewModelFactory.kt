/*
 * Koin definition for PlanQuoteViewModel. It combines two caller-supplied values, a Merchant and a
 * requested BigDecimal amount, with four dependencies resolved from the scope.
 */
package app.di

import analytics.EventHandler
import app.account.PriceQuoter
import app.account3.Merchant
import app.config2.RegionAuthority
import datetime.DateTimeUtil
import java.math.BigDecimal
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import preapproval.PlanQuoteViewModel

object PlanQuoteViewModelFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Callers must pass the parameters in this order, for example parametersOf(merchant,
        // BigDecimal("50.00")); swapping them puts the wrong value at each index.
        val merchant = params.elementAt<Merchant>(0, Merchant::class)
        val requestedAmount = params.elementAt<BigDecimal>(1, BigDecimal::class)
        val priceQuoter = scope.get<PriceQuoter>()
        val eventHandler = scope.get<EventHandler>()
        val regionAuthority = scope.get<RegionAuthority>()
        val dateTimeUtil = scope.get<DateTimeUtil>()

        return PlanQuoteViewModel(merchant, requestedAmount, priceQuoter, eventHandler, regionAuthority, dateTimeUtil)
    }
}
