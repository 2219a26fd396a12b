package app.di3

import app.account2.CheckoutUseCase
import app.params.ParametersHolder
import app.presentation.profile.RequestUserDataViewModel
import app.scope.Scope2

val AccountViewModelFactory2: (Scope2, ParametersHolder) -> Any = { scope, params -> RequestUserDataViewModel(scope.get(null, CheckoutUseCase::class, null))}
