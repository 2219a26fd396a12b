package app.di

object DefaultSettingsDefinition : Function2<Scope, ParametersHolder, RestrictionGate> {
    override fun invoke(_this: Scope, it: ParametersHolder): RestrictionGate {
        return DefaultSettings(0)
    }
  }
