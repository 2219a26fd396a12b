/*
 * Koin factory for OnboardingViewModel: resolves its one constructor dependency from the calling
 * scope by type and ignores any parameters.
 */
package app.di

import onboarding.OnboardingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountViewModelDefinition: (Scope, ParametersHolder) -> OnboardingViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OnboardingViewModel {
        return OnboardingViewModel(scope.get())
    }
}
