/*
 * Koin factory for SelectStateViewModel that takes three positional caller parameters and two
 * dependencies resolved from the scope by type.
 */
package app.di

import app.callbacks2.SelectStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OnboardingViewModelDefinition : (Scope, ParametersHolder) -> SelectStateViewModel {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SelectStateViewModel {
        // Callers must pass a Boolean at 0, a String at 1 and a Boolean at 2. A different order or
        // a missing value fails when the model is created.
        val isAuMatter = parametersHolder.get<Boolean>(0)
        val redirectRoute = parametersHolder.get<String>(1)
        val isPartnerFlow = parametersHolder.get<Boolean>(2)
        return SelectStateViewModel(
            isAuMatter,
            redirectRoute,
            isPartnerFlow,
            scope.get(),
            scope.get(),
        )
    }
}
