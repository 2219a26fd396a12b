/*
 * State view model over StartOnBoardingActivity state. It keeps the token holder, SMS-bypass gate
 * and feature authority it receives.
 */
package app.onboarding5

import app.account.BypassSmsGate
import app.account2.KeyStoreHolder
import app.config2.FeatureAuthority
import viewmodel.StateViewModel

class SearchViewModel(
    getAuthorizationToken: KeyStoreHolder,
    getBypassSMSVerificationFlagInteractor: BypassSmsGate,
    featureAuthority: FeatureAuthority,
) : StateViewModel<StartOnBoardingActivity>() {

    /**
     * The constructor arguments are plain parameters, so they are copied into private vals to
     * outlive construction.
     */
    private val authorizationTokenGetter = getAuthorizationToken
    private val bypassSmsFlag = getBypassSMSVerificationFlagInteractor
    private val featureAuthority = featureAuthority
}
