package app.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides the IO [kotlinx.coroutines.CoroutineDispatcher] ("DISPATCHER_IO").
 */
internal val IoDispatcherDefinition: (Scope, ParametersHolder) -> CoroutineDispatcher = {
        _: Scope, _: ParametersHolder ->
    Dispatchers.IO
}
