/*
 * Bundles the SMS bypass gate and the restart navigator in a DisposingViewModel subclass.
 */
package app.onboarding.email

import app.account.BypassSmsGate
import app.account2.RestartAppNavigator
import app.di3.DisposingViewModel

class SetEmailDependencies(
    val getBypassSMSVerificationFlagInteractor: BypassSmsGate,
    val logoutInteractor: RestartAppNavigator
) : DisposingViewModel()
