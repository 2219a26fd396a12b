/*
 * Builds an AddressesRepository by resolving its AddressesService dependency from the Koin scope.
 */
package app.di

import addresses.AddressesRepository
import addresses.AddressesService
import org.koin.core.definition.Definition

val AnalyticsDefinition: Definition<AddressesRepository> = {
    AddressesRepository(get<AddressesService>())
}
