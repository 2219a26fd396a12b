package app.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Provides [Dispatchers.Unconfined] ("DISPATCHER_UNCONFINED"). */
internal object UnconfinedDispatcherDefinition : Function2<Scope, ParametersHolder, CoroutineDispatcher> {
    override fun invoke(scope: Scope, params: ParametersHolder): CoroutineDispatcher = Dispatchers.Unconfined
}
