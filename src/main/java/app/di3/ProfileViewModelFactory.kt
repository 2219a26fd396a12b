/*
 * Koin factory lambda that builds a RequestUserDeletionViewModel from the scope's WishlistUseCase
 * and RestartAppNavigator, both looked up without qualifier or parameters.
 */
package app.di3

import app.account2.RestartAppNavigator
import app.account2.WishlistUseCase
import app.presentation.profile.RequestUserDeletionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

val ProfileViewModelFactory: (Scope2, ParametersHolder) -> Any = { scope, params -> RequestUserDeletionViewModel(
    scope.get(WishlistUseCase::class, null, null),
    scope.get(RestartAppNavigator::class, null, null))}
