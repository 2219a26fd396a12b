package app.di

import app.config2.RegionAuthority
import app.di3.SupportViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

internal object SettingsViewModelFactory : (Scope2, ParametersHolder) -> SupportViewModel {
    public override operator fun invoke(scope: Scope2, parameters: ParametersHolder):
        SupportViewModel = SupportViewModel(regionAuthority = scope.get<RegionAuthority>())
  }
