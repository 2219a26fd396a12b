/*
 * Builds VerifyPhoneViewModel from a String passed as the first call parameter together with the
 * scope's PhoneLookup and PhoneConfirmSource, so each caller supplies that String.
 */
package app.di

import app.account.PhoneLookup
import app.account.PhoneConfirmSource
import app.verifyphone.VerifyPhoneViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ViewModelStringProvider6C : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
    VerifyPhoneViewModel(
      parameters.component1<String>(),
      scope.get<PhoneLookup>(),
      scope.get<PhoneConfirmSource>()
    )
}
