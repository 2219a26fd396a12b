/*
 * Wraps the NavigatorSource resolved from the scope in a new NavigatorProvider and ignores any
 * caller parameters.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.navigation.NavigatorProvider

object NavigatorProviderDefinition : Function2<Scope, ParametersHolder, NavigatorProvider> {
    override fun invoke(_this: Scope, it: ParametersHolder): NavigatorProvider {
        return NavigatorProvider(_this.get<NavigatorSource>())
    }
  }
