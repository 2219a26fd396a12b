/*
 * Creates a SearchViewModel from three dependencies resolved from the scope, KeyStoreHolder,
 * BypassSmsGate and FeatureAuthority, passed in that order; no caller parameters are read.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.account.BypassSmsGate
import app.account2.KeyStoreHolder
import app.config2.FeatureAuthority
import app.onboarding5.SearchViewModel

object SearchViewModelDefinition : Function2<Scope, ParametersHolder, SearchViewModel> {
    override fun invoke(_this: Scope, it: ParametersHolder): SearchViewModel {
        return SearchViewModel(_this.get<KeyStoreHolder>(), _this.get<BypassSmsGate>(), _this.get<FeatureAuthority>())
    }
  }
