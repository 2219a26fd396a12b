package app.di3

import app.account2.ProfileViewModel
import app.params.ParametersHolder
import app.presentation.profile.SetDefaultCardViewModel
import app.scope.Scope2

val PaymentMethodViewModelFactory: (Scope2, ParametersHolder) -> Any = { scope, params -> SetDefaultCardViewModel(scope.get(null, ProfileViewModel::class, null))}
