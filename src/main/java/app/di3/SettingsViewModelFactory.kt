package app.di3

import app.account2.ChangeEmailUseCase
import app.account2.LoginAndSaveUser
import app.account2.UserSessionStore
import app.config2.RegionAuthority
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2
import app.signin.SignInViewModel
import app.tracking.AnalyticsTracker
import app.tracking.CrashReporter

val SettingsViewModelFactory: (Scope2, ParametersHolder) -> Any = { scope, params -> SignInViewModel(scope.get(null, LoginAndSaveUser::class, null), scope.get(null, ChangeEmailUseCase::class, null), scope.get(null, UserSessionStore::class, null),
        scope.get(null, AnalyticsTracker::class, null), scope.get(null, CrashReporter::class, null), scope.get(null, RegionAuthority::class, null)
    )}
