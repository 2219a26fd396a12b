package com.evnoto.openpay

import app.di.LockViewModelDefinition
import app.di.LogoutViewModelDefinition
import app.di3.ConfirmUserViewModelDefinition
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserViewModel
import ui.UserAddressHolder
import androidx.lifecycle.MutableLiveData
import app.di2.CommunicationsConsentLiveDataDefinition
import org.koin.core.qualifier.named
import app.lock.LockViewModel
import logout.dialog.LogoutViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/** The older sign-up and what follows it (the lock screen, the duplicate-account dialog): the first commit's definitions. */
val signupModule: Module = module {
    viewModel<LockViewModel>(definition = LockViewModelDefinition)
    viewModel<LogoutViewModel>(definition = LogoutViewModelDefinition)
    viewModel<ConfirmUserViewModel>(definition = ConfirmUserViewModelDefinition)
    single { UserAddressHolder() }
    single<MutableLiveData<*>>(named("CommunicationsConsent"), definition = CommunicationsConsentLiveDataDefinition)
}
