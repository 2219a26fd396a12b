/*
 * Builds an OrdersRepoHolder around the ScheduleApi resolved from the Koin scope.
 */
package app.di

import app.account.OrdersRepoHolder
import app.network.api.ScheduleApi
import org.koin.core.definition.Definition

val SettingsDefinition: Definition<OrdersRepoHolder> = {
    OrdersRepoHolder(get<ScheduleApi>())
}
