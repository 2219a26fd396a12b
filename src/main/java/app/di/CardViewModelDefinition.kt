/*
 * Koin factory for CreditCheckViewModel that combines one caller-supplied PendingPlan with three
 * dependencies resolved from the scope by type.
 */
package app.di

import app.account3.PendingPlan
import app.credit.CreditCheckViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CardViewModelDefinition : (Scope, ParametersHolder) -> CreditCheckViewModel {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CreditCheckViewModel {
        // The caller must pass a PendingPlan first. elementAt checks index 0 against that class
        // and fails creation if it is missing or of another type.
        val pendingPlan = parametersHolder.elementAt<PendingPlan>(0, PendingPlan::class)
        return CreditCheckViewModel(
            pendingPlan,
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
