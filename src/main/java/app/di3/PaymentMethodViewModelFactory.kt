/*
 * Koin factory lambda that builds a SetDefaultCardViewModel around the scope's unqualified
 * ProfileViewModel.
 */
package app.di3

import app.account2.ProfileViewModel
import org.koin.core.parameter.ParametersHolder
import app.presentation.profile.SetDefaultCardViewModel
import org.koin.core.scope.Scope as Scope2

val PaymentMethodViewModelFactory: (Scope2, ParametersHolder) -> Any = { scope, params -> SetDefaultCardViewModel(scope.get<ProfileViewModel>())}
