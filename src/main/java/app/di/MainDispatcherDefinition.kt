package app.di

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Provides the main-thread [MainCoroutineDispatcher] ("DISPATCHER_MAIN"). */
internal object MainDispatcherDefinition : Function2<Scope, ParametersHolder, MainCoroutineDispatcher> {
    override fun invoke(scope: Scope, params: ParametersHolder): MainCoroutineDispatcher = Dispatchers.Main
}
