package app.di

import app.validation.CardDateValidator

object RepositoryFactoryDefinition : Function2<Scope, ParametersHolder, CardDateValidator> {
    override fun invoke(_this: Scope, it: ParametersHolder): CardDateValidator {
        return CardDateValidator(_this.get<DateTimeUtil>())
    }
  }
