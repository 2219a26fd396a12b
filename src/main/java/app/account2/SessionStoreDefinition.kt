package app.account2

import org.koin.core.definition.Definition

/**
 * Definition for [DeviceIdProvider].
 */
val SessionStoreDefinition: Definition<DeviceIdProvider> = {
  DeviceIdProvider(get())
}
