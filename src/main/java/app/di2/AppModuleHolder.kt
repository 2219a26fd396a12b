/*
 * Collects six singleton definitions into one Koin module; the app preferences one is registered
 * under the "SharedPref_App" qualifier that PreferencesStoreFactory resolves.
 */
package app.di2

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

object AppModuleHolder {
    val appModule: Module = module {
        single(definition = SecurityStorageDefinition)
        single(definition = DefaultPreferencesDefinition)
        single(named("SharedPref_App"), definition = AppPreferencesDefinition)
        single(definition = CacheDatabaseFactory)
        single(definition = PreferencesStoreFactory)
        single(definition = DefaultStoreFactory)
    }
}
