package app.di

import app.validation.MonthYearValidator

object MapperProviderDefinition : Function2<Scope, ParametersHolder, MonthYearValidator> {
    override fun invoke(_this: Scope, it: ParametersHolder): MonthYearValidator {
        return MonthYearValidator(_this.get<DateTimeUtil>())
    }
  }
