/*
 * Builds an IoDispatcherService from the ExecutorProvider and the CoroutineDispatcher registered
 * under the "DISPATCHER_IO" qualifier, so an unqualified dispatcher would not match.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import service.ExecutorProvider

object IoDispatcherServiceDefinition : Function2<Scope, ParametersHolder, IoDispatcherService> {
    override fun invoke(_this: Scope, it: ParametersHolder): IoDispatcherService {
        return IoDispatcherService(_this.get<ExecutorProvider>(), _this.get<CoroutineDispatcher>(named("DISPATCHER_IO")))
    }
  }
