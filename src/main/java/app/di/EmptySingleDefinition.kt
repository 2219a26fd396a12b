/*
 * Creates a BiometricSettingEventBusImpl with no dependencies; DispatcherModuleDefinition binds it
 * as a singleton, so one instance is shared.
 */
package app.di

import presentation.biometricsetting.BiometricSettingEventBusImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EmptySingleDefinition: Function2<Scope, ParametersHolder, BiometricSettingEventBusImpl> {
    override fun invoke(scope: Scope, params: ParametersHolder): BiometricSettingEventBusImpl = BiometricSettingEventBusImpl()
}
