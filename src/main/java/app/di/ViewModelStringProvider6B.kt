/*
 * Builds ProcessingPresenter with a String taken as the first call parameter, then
 * SessionClearSource, VerificationCodeSource and UserAccountStateSource from the scope; without
 * that parameter the presenter cannot be created.
 */
package app.di

import app.account.VerificationCodeSource
import app.account.SessionClearSource
import app.rx.handlers.ProcessingPresenter
import account.state.UserAccountStateSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ViewModelStringProvider6B : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
    ProcessingPresenter(
      parameters.component1<String>(),
      scope.get<SessionClearSource>(),
      scope.get<VerificationCodeSource>(),
      scope.get<UserAccountStateSource>()
    )
}
