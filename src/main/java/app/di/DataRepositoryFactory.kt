/*
 * Koin definition that creates a DataRepository over the DataSource resolved from the scope. It
 * ignores parameters and builds a new repository on each invocation.
 */
package app.di

import app.data.DataRepository
import app.data.DataSource
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DataRepositoryFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = DataRepository(scope.get<DataSource>())
}
