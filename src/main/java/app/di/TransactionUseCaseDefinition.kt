/*
 * Koin factory for OnboardingStepProvider: its one constructor argument is resolved from the scope
 * by type, and the parameters are ignored.
 */
package app.di

import app.account.OnboardingStepProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TransactionUseCaseDefinition: (Scope, ParametersHolder) -> OnboardingStepProvider {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OnboardingStepProvider {
        return OnboardingStepProvider(
            scope.get(),
        )
    }
}
