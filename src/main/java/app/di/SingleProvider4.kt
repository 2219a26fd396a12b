/*
 * Returns a new SelectionHolder, needing nothing from the scope or the parameters.
 */
package app.di

import app.brandlist.SelectionHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SingleProvider4 : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
    return SelectionHolder()
  }
}
