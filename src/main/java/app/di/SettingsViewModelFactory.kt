package app.di

import app.config2.RegionAuthority
import app.di3.SupportViewModel
import ly.ParametersHolder
import oy.Scope2

internal object SettingsViewModelFactory : (Scope2, ParametersHolder) -> SupportViewModel {
    public override operator fun invoke(scope: Scope2, parameters: ParametersHolder):
        SupportViewModel = SupportViewModel(config = scope.get<RegionAuthority>())
  }
