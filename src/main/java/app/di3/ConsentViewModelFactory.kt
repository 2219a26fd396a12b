/*
 * Koin factory lambda that builds a ConfirmDetailsViewModel from two lookups in the given scope.
 */
package app.di3

import androidx.lifecycle.LiveData
import app.account2.LoginAndNotificationsHolder
import app.ui.confirmuser.ConfirmDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named as name
import org.koin.core.scope.Scope as Scope2

/**
 * The LiveData is found only through the CommunicationsConsent qualifier, so its binding must be
 * registered under that name; the holder is looked up without one.
 */
val ConsentViewModelFactory: (Scope2, ParametersHolder) -> Any = { scope, params -> ConfirmDetailsViewModel(scope.get(LiveData::class, name("CommunicationsConsent")), scope.get(LoginAndNotificationsHolder::class))}
