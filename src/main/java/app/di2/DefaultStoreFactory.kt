/*
 * Creates a NavigatorImpl with no dependencies; AppModuleHolder registers it as a single, so one
 * instance is shared.
 */
package app.di2

import navigation.NavigatorImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DefaultStoreFactory : (Scope, ParametersHolder) -> NavigatorImpl {

    override fun invoke(scope: Scope, params: ParametersHolder): NavigatorImpl {
        return NavigatorImpl()
    }
}
