/*
 * Builds a PrideLioStoreImpl on top of the scope's StorageSource; caller parameters are ignored.
 */
package app.di

import pridelio.PrideLioStoreImpl
import storage.KeyValueStorage as StorageSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PrideLioStoreDefinition: Function2<Scope, ParametersHolder, PrideLioStoreImpl> {
    override fun invoke(scope: Scope, params: ParametersHolder): PrideLioStoreImpl = PrideLioStoreImpl(scope.get<StorageSource>())
}
