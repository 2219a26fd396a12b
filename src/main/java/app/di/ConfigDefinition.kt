/*
 * Creates a ConfigStore and sets its level before returning it.
 */
package app.di

import config.ConfigStore
import config.Level
import org.koin.core.definition.Definition

val ConfigDefinition: Definition<ConfigStore> = {
    val it: ConfigStore = ConfigStore()
    // the fourth declared level
    it.level = Level.values()[3]
    it
}
