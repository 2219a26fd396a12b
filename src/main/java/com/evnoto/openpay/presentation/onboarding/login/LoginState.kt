package com.evnoto.openpay.presentation.onboarding.login

import errors.AddressDetailsState

/** Where a legacy log-in (or the log-in after a new password) stands. */
sealed class LoginState {
    object Loading : LoginState()
    object LoginSuccess : LoginState()
    class Error(@JvmField val error: AddressDetailsState) : LoginState()
}
