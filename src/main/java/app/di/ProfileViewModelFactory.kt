package app.di

import app.account2.RestartAppNavigator
import ly.ParametersHolder
import oy.Scope2
import uk.ProfileViewModel

internal object ProfileViewModelFactory : (Scope2, ParametersHolder) -> ProfileViewModel {
    public override operator fun invoke(scope: Scope2, parameters: ParametersHolder):
        ProfileViewModel = ProfileViewModel(navigator = scope.get<RestartAppNavigator>())
  }
