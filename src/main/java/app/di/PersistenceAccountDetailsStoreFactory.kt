/*
 * Koin definition that creates a PersistenceAccountDetailsStore over the scope's
 * PersistenceDatabase, building a new store on each invocation and ignoring parameters.
 */
package app.di

import app.accountdb.PersistenceAccountDetailsStore
import com.evnoto.openpay.data.roomdb.PersistenceDatabase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PersistenceAccountDetailsStoreFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        PersistenceAccountDetailsStore(scope.get<PersistenceDatabase>())
}
