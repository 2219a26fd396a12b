package com.evnoto.openpay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account2.LoginAndNotificationsHolder
import app.account2.TransferRepositoryFactory
import app.di.LockViewModelDefinition
import app.di2.CommunicationsConsentLiveDataDefinition
import app.di3.ConsentViewModelFactory
import app.ui.confirmuser.ConfirmDetailsViewModel
import confirmation.NameViewModel
import verification.VerificationFailedViewModel
import app.di.LogoutViewModelDefinition
import app.di3.ConfirmUserViewModelDefinition
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserViewModel
import ui.UserAddressHolder
import org.koin.core.qualifier.named
import app.lock.LockViewModel
import logout.dialog.LogoutViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/** The older sign-up and what follows it (the lock screen, the duplicate-account dialog): the first commit's definitions. */
val signupModule: Module = module {
    viewModel<LockViewModel>(definition = LockViewModelDefinition)
    viewModel<LogoutViewModel>(definition = LogoutViewModelDefinition)
    viewModel<ConfirmUserViewModel>(definition = ConfirmUserViewModelDefinition)
    single { UserAddressHolder() }
    // the marketing consent the sign-up collects, shared with the screens after it (the success screen reads it as LiveData)
    single<MutableLiveData<*>>(named("CommunicationsConsent"), definition = CommunicationsConsentLiveDataDefinition) bind LiveData::class
    factory<LoginAndNotificationsHolder>(definition = TransferRepositoryFactory)
    viewModel { ConsentViewModelFactory(this, it) as ConfirmDetailsViewModel }
    viewModel { NameViewModel() }
    viewModel { VerificationFailedViewModel() }
}
