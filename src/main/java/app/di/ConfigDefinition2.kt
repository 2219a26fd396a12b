/*
 * Always returns the existing BuildRegionAuthority rather than building one, ignoring the scope
 * and parameters, and exposes it as RegionAuthority.
 */
package app.di

import app.config2.BuildRegionAuthority
import app.config2.RegionAuthority as BackgroundAuthority
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConfigDefinition2 : Function2<Scope, ParametersHolder, BackgroundAuthority> {
    override fun invoke(_this: Scope, it: ParametersHolder): BackgroundAuthority {
        return BuildRegionAuthority
    }
  }
