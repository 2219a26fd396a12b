/*
 * Creates a DateTimeUtil with no dependencies and ignores both the scope and any caller
 * parameters.
 */
package app.di

import datetime.DateTimeUtil
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DefaultSettingsDefinition : Function2<Scope, ParametersHolder, DateTimeUtil> {
    override fun invoke(_this: Scope, it: ParametersHolder): DateTimeUtil {
        return DateTimeUtil()
    }
  }
