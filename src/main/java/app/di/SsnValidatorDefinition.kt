package app.di

import app.validation.SsnFormatValidator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Provides the social security number check ([app.validation.SsnValidator]): [SsnFormatValidator]. */
object SsnValidatorDefinition : Function2<Scope, ParametersHolder, SsnFormatValidator> {
    override fun invoke(_this: Scope, it: ParametersHolder): SsnFormatValidator {
        return SsnFormatValidator
    }
}
