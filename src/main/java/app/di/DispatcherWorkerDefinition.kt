/*
 * Koin factory for DispatcherWorker: one dependency is looked up by qualifier and the other by
 * type.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object DispatcherWorkerDefinition: (Scope, ParametersHolder) -> DispatcherWorker {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DispatcherWorker {
        // The first argument needs a definition registered under the name DISPATCHER_IO, or
        // resolution fails.
        return DispatcherWorker(
            scope.get(named("DISPATCHER_IO")),
            scope.get(),
        )
    }
}
