package app.di3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account2.SessionViewModel
import onboarding.email.EmailVerificationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named as name
import org.koin.core.scope.Scope as Scope2
import app.account2.AccountRepository
import app.account2.ValidateEmailCodeUseCase

val EmailVerificationViewModelFactory: (Scope2, ParametersHolder) -> Any = { scope, params -> EmailVerificationViewModel(
    scope.get(null, SessionViewModel::class, null),
    scope.get(null, ValidateEmailCodeUseCase::class, null),
    scope.get(null, AccountRepository::class, null),
    scope.get(null, MutableLiveData::class, name("EmailVerified")),
    scope.get(null, LiveData::class, name("OnboardingComplete"))

    )}
