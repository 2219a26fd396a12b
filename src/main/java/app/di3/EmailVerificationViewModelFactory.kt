/*
 * Koin factory lambda that builds an EmailVerificationViewModel from five scope lookups.
 */
package app.di3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.SessionClearSource
import onboarding.email.EmailVerificationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named as name
import org.koin.core.scope.Scope as Scope2
import app.account2.GetUserDetails
import app.account2.ValidateEmailCodeUseCase

/**
 * The two Boolean LiveData are told apart only by their EmailVerified and OnboardingComplete
 * qualifiers, because the reified get sees just the erased LiveData class.
 */
val EmailVerificationViewModelFactory: (Scope2, ParametersHolder) -> Any = { scope, params -> EmailVerificationViewModel(
    scope.get<SessionClearSource>(),
    scope.get<ValidateEmailCodeUseCase>(),
    scope.get<GetUserDetails>(),
    scope.get<MutableLiveData<Boolean>>(name("EmailVerified")),
    scope.get<LiveData<Boolean>>(name("OnboardingComplete"))

    )}
