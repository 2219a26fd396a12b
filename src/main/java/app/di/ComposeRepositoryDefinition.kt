/*
 * Builds an OrdersAndProfileLoader from a ScheduleApi and a PaymentApi, both resolved by type from
 * the Koin scope.
 */
package app.di

import app.account.OrdersAndProfileLoader
import app.network.api.PaymentApi
import app.network.api.ScheduleApi
import org.koin.core.definition.Definition

val ComposeRepositoryDefinition: Definition<OrdersAndProfileLoader> = {
    OrdersAndProfileLoader(get<ScheduleApi>(), get<PaymentApi>())
}
