package app.di

import app.config2.RemoteConfig
import app.config2.RemoteConfigImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RemoteConfigDefinition : Function2<Scope, ParametersHolder, RemoteConfig> {
    override fun invoke(scope: Scope, params: ParametersHolder): RemoteConfig = RemoteConfigImpl(scope.get())
}
