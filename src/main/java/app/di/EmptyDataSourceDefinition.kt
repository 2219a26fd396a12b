/*
 * Returns EmptyDataSource directly without constructing anything, and reads nothing from the scope
 * or the parameters.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.validation.EmptyDataSource

object EmptyDataSourceDefinition : Function2<Scope, ParametersHolder, EmptyDataSource> {
    override fun invoke(_this: Scope, it: ParametersHolder): EmptyDataSource {
        return EmptyDataSource
    }
  }
