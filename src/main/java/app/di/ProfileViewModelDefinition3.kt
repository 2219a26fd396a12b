/*
 * Creates a CaptureIdentityInfoViewModel with the TextValidator from the scope; unlike the
 * LinkBankCardViewModel definition, it reads no caller-supplied parameters.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.identity.capture.CaptureIdentityInfoViewModel
import app.validation.TextValidator

object ProfileViewModelDefinition3 : Function2<Scope, ParametersHolder, CaptureIdentityInfoViewModel> {
    override fun invoke(_this: Scope, it: ParametersHolder): CaptureIdentityInfoViewModel {
        return CaptureIdentityInfoViewModel(_this.get<TextValidator>())
    }
  }
