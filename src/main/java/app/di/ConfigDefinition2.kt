package app.di

import app.config2.BuildRegionAuthority

object ConfigDefinition2 : Function2<Scope, ParametersHolder, BackgroundAuthority> {
    override fun invoke(_this: Scope, it: ParametersHolder): BackgroundAuthority {
        return BuildRegionAuthority
    }
  }
