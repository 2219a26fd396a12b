/*
 * Koin factory lambda that builds a SignInViewModel from six unqualified scope lookups.
 */
package app.di3

import app.account2.ChangeEmailUseCase
import app.account2.LoginAndSaveUser
import app.account2.UserSessionStore
import app.config2.RegionAuthority
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2
import app.signin.SignInViewModel
import analytics2.AnalyticsTracker
import app.tracking.CrashReporter

/**
 * Arguments must follow the constructor order: login, email change and session store first, then
 * analytics, crash reporting and region.
 */
val SettingsViewModelFactory: (Scope2, ParametersHolder) -> Any = { scope, params -> SignInViewModel(scope.get(LoginAndSaveUser::class, null, null), scope.get(ChangeEmailUseCase::class, null, null), scope.get(UserSessionStore::class, null, null),
        scope.get(AnalyticsTracker::class, null, null), scope.get(CrashReporter::class, null, null), scope.get(RegionAuthority::class, null, null)
    )}
