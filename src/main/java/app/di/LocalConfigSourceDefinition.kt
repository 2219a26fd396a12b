package app.di

import app.config2.LocalConfig
import app.config2.LocalConfigSource
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LocalConfigSourceDefinition : Function2<Scope, ParametersHolder, LocalConfigSource> {
    override fun invoke(scope: Scope, params: ParametersHolder): LocalConfigSource = LocalConfig(scope.androidContext())
}
