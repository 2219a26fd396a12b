/*
 * Builds a CardDateValidator from the scope's DateTimeUtil, which is the same single dependency
 * the MonthYearValidator definition takes.
 */
package app.di

import datetime.DateTimeUtil
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.validation.CardDateValidator

object RepositoryFactoryDefinition : Function2<Scope, ParametersHolder, CardDateValidator> {
    override fun invoke(_this: Scope, it: ParametersHolder): CardDateValidator {
        return CardDateValidator(_this.get<DateTimeUtil>())
    }
  }
