/*
 * Returns a new OnboardingSession with no dependencies; whether it is shared depends on how this
 * definition is registered.
 */
package app.di

import app.onboarding3.OnboardingSession
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SingleProvider4B : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
    return OnboardingSession()
  }
}
