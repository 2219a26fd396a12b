package app.di

import app.validation.MonthYearValidator
import datetime.DateTimeUtil
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Provides the expiry and issue date checks ([app.validation.ExpiryDateValidator]): [MonthYearValidator]. */
object ExpiryDateValidatorDefinition : Function2<Scope, ParametersHolder, MonthYearValidator> {
    override fun invoke(_this: Scope, it: ParametersHolder): MonthYearValidator {
        return MonthYearValidator(_this.get<DateTimeUtil>())
    }
}
