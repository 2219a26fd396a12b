/*
 * Builds a MonthYearValidator around the DateTimeUtil taken from the scope, so it shares whatever
 * DateTimeUtil binding that scope supplies.
 */
package app.di

import datetime.DateTimeUtil
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.validation.MonthYearValidator

object MapperProviderDefinition : Function2<Scope, ParametersHolder, MonthYearValidator> {
    override fun invoke(_this: Scope, it: ParametersHolder): MonthYearValidator {
        return MonthYearValidator(_this.get<DateTimeUtil>())
    }
  }
