/*
 * Wraps the unqualified SharedPreferences binding in a PreferencesHolder; the "SharedPref_App"
 * instance is a separate binding and is not used here.
 */
package app.di2

import analytics2.PreferencesHolder
import android.content.SharedPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProgressDefinition : (Scope, ParametersHolder) -> PreferencesHolder {

    override fun invoke(scope: Scope, params: ParametersHolder): PreferencesHolder {
        return PreferencesHolder(scope.get<SharedPreferences>())
    }
}
