/*
 * Koin factory for BirthDateValidator: both constructor arguments come from the scope, each by its
 * own parameter type; the parameters are ignored.
 */
package app.di

import app.validation.BirthDateValidator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConsentUseCaseDefinition: (Scope, ParametersHolder) -> BirthDateValidator {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BirthDateValidator {
        return BirthDateValidator(
            scope.get(),
            scope.get(),
        )
    }
}
