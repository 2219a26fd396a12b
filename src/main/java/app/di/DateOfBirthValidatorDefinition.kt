package app.di

import app.config2.RegionAuthority
import app.validation.BirthDateValidator
import datetime.DateTimeUtil
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Provides the date-of-birth rules ([app.validation.BirthDateRules]): [BirthDateValidator]. */
object DateOfBirthValidatorDefinition : Function2<Scope, ParametersHolder, BirthDateValidator> {
    override fun invoke(_this: Scope, it: ParametersHolder): BirthDateValidator {
        return BirthDateValidator(_this.get<DateTimeUtil>(), _this.get<RegionAuthority>())
    }
}
