package com.evnoto.openpay

import app.di.LockViewModelDefinition
import app.lock.LockViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/** The older sign-up and what follows it (the lock screen): the first commit's definitions. */
val signupModule: Module = module {
    viewModel<LockViewModel>(definition = LockViewModelDefinition)
}
