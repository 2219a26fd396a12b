/*
 * Koin definition that builds a new RequestErrorHandler on each invoke, using neither the scope
 * nor the parameters.
 */
package app.di3

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        return RequestErrorHandler()
    }
}
