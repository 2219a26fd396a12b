/*
 * Koin factory for BiometricSettingConfirmViewModel: the single constructor argument is resolved
 * from the scope by type, and caller parameters go unused.
 */
package app.di

import presentation.biometricsetting.BiometricSettingConfirmViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SettingsViewModelDefinition2 : (Scope, ParametersHolder) -> BiometricSettingConfirmViewModel {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BiometricSettingConfirmViewModel {
        return BiometricSettingConfirmViewModel(
            scope.get(),
        )
    }
}
