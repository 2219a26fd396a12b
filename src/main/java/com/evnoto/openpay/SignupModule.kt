package com.evnoto.openpay

import app.di.LockViewModelDefinition
import app.di.LogoutViewModelDefinition
import app.lock.LockViewModel
import logout.dialog.LogoutViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/** The older sign-up and what follows it (the lock screen, the duplicate-account dialog): the first commit's definitions. */
val signupModule: Module = module {
    viewModel<LockViewModel>(definition = LockViewModelDefinition)
    viewModel<LogoutViewModel>(definition = LogoutViewModelDefinition)
}
