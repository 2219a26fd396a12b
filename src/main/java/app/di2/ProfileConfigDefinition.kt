/*
 * Creates a BackendInitializer from the Android context, and androidContext throws unless Koin was
 * started with one set.
 */
package app.di2

import analytics2.BackendInitializer
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileConfigDefinition : (Scope, ParametersHolder) -> BackendInitializer {
    override fun invoke(scope: Scope, params: ParametersHolder): BackendInitializer {
        return BackendInitializer(scope.androidContext())
    }
}
