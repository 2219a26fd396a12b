package app.di

import definitions.DefinitionsApi
import definitions.DefinitionsRepository

object StorageProviderDefinition : Function2<Scope, ParametersHolder, DefinitionsRepository> {
    override fun invoke(_this: Scope, it: ParametersHolder): DefinitionsRepository {
        return DefinitionsRepository(_this.get<DefinitionsApi>())
    }
  }
