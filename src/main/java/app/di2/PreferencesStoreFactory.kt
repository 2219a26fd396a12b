/*
 * Wraps the SharedPreferences bound under the "SharedPref_App" qualifier in a NavigatorSource;
 * AppModuleHolder binds that qualifier in the same module as this definition.
 */
package app.di2

import android.content.SharedPreferences
import navigation.NavigatorSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object PreferencesStoreFactory : (Scope, ParametersHolder) -> NavigatorSource {

    override fun invoke(scope: Scope, params: ParametersHolder): NavigatorSource {
        val preferences: SharedPreferences = scope.get(named("SharedPref_App"))
        return NavigatorSource(preferences)
    }
}
