/*
 * Wraps the ConfigSource resolved from the scope in a new ConfigProvider on every call.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import config.ConfigProvider
import config.ConfigSource

internal object SingleProvider0 : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
    ConfigProvider(scope.get<ConfigSource>())
}
