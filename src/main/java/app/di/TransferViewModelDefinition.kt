/*
 * Koin factory for InstoreStartPlanViewModel: all six constructor arguments come from the scope by
 * parameter type, so each type must have a registered definition. No caller parameters are read.
 */
package app.di

import instore.InstoreStartPlanViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TransferViewModelDefinition: (Scope, ParametersHolder) -> InstoreStartPlanViewModel {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): InstoreStartPlanViewModel {
        return InstoreStartPlanViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
