/*
 * Koin factory lambda that builds a RequestUserDataViewModel, resolving its CheckoutUseCase from
 * the given scope with no qualifier.
 */
package app.di3

import app.account2.CheckoutUseCase
import org.koin.core.parameter.ParametersHolder
import app.presentation.profile.RequestUserDataViewModel
import org.koin.core.scope.Scope as Scope2

val AccountViewModelFactory2: (Scope2, ParametersHolder) -> Any = { scope, params -> RequestUserDataViewModel(scope.get(CheckoutUseCase::class, null, null))}
