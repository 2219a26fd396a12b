package app.di2

import android.content.Context
import android.content.SharedPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppPreferencesDefinition : (Scope, ParametersHolder) -> SharedPreferences {

    override fun invoke(scope: Scope, params: ParametersHolder): SharedPreferences {
        val app: Context = scope.androidContext()
        return app.getSharedPreferences("SharedPref_App", Context.MODE_PRIVATE)
    }
}
