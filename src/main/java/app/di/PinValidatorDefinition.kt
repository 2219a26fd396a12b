package app.di

import app.validation.ThreeDigitValidator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Provides the card security-code check ([app.validation.CodeValidator]): [ThreeDigitValidator]. */
object PinValidatorDefinition : Function2<Scope, ParametersHolder, ThreeDigitValidator> {
    override fun invoke(_this: Scope, it: ParametersHolder): ThreeDigitValidator {
        return ThreeDigitValidator
    }
}
