package app.di2

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DefaultPreferencesDefinition : (Scope, ParametersHolder) -> SharedPreferences {

    override fun invoke(scope: Scope, params: ParametersHolder): SharedPreferences {
        val app: Context = scope.androidContext()
        return PreferenceManager.getDefaultSharedPreferences(app)
    }
}
