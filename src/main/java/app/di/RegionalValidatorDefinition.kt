package app.di

import app.validation.CardDateValidator
import datetime.DateTimeUtil
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Provides the driver's licence checks by state ([app.validation.RegionalValidator]): [CardDateValidator]. */
object RegionalValidatorDefinition : Function2<Scope, ParametersHolder, CardDateValidator> {
    override fun invoke(_this: Scope, it: ParametersHolder): CardDateValidator {
        return CardDateValidator(_this.get<DateTimeUtil>())
    }
}
