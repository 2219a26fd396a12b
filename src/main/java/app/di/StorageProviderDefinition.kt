/*
 * Builds a DefinitionsRepository on top of the DefinitionsApi resolved from the scope and ignores
 * any parameters the caller passes.
 */
package app.di

import definitions.DefinitionsApi
import definitions.DefinitionsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StorageProviderDefinition : Function2<Scope, ParametersHolder, DefinitionsRepository> {
    override fun invoke(_this: Scope, it: ParametersHolder): DefinitionsRepository {
        return DefinitionsRepository(_this.get<DefinitionsApi>())
    }
  }
