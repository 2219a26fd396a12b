/*
 * Creates a BypassSmsSource from the CountryApi and the PreferencesHolder resolved in the same
 * scope, in that constructor order, and ignores caller parameters.
 */
package app.di

import app.account.BypassSmsSource
import app.network.api.CountryApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import analytics2.PreferencesHolder

object ItemUseCaseDefinition : Function2<Scope, ParametersHolder, BypassSmsSource> {
    override fun invoke(_this: Scope, it: ParametersHolder): BypassSmsSource {
        return BypassSmsSource(_this.get<CountryApi>(), _this.get<PreferencesHolder>())
    }
  }
