/*
 * Koin factory for CapturePersonalInfoViewModel: all three constructor arguments come from the
 * scope by parameter type, and no caller parameters are read.
 */
package app.di

import app.obdaren.CapturePersonalInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContactViewModelDefinition: (Scope, ParametersHolder) -> CapturePersonalInfoViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CapturePersonalInfoViewModel {
        return CapturePersonalInfoViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }}
