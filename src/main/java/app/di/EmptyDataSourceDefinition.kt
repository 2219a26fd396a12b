package app.di

import app.validation.EmptyDataSource

object EmptyDataSourceDefinition : Function2<Scope, ParametersHolder, EmptyDataSource> {
    override fun invoke(_this: Scope, it: ParametersHolder): EmptyDataSource {
        return EmptyDataSource
    }
  }
