/*
 * Binds EventBus to a fresh AppEventBus that needs nothing from the scope or parameters.
 */
package app.di

import eventbus.AppEventBus
import eventbus.EventBus
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SingleProvider2C : Function2<Scope, ParametersHolder, EventBus> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): EventBus {
    return AppEventBus()
  }
}
