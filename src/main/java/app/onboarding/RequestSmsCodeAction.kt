/*
 * Wraps an EnterPhoneFragment as a no-argument function that asks its view model for an SMS code.
 */
package app.onboarding

import com.evnoto.openpay.presentation.onboarding.mobilephone.EnterPhoneFragment

class RequestSmsCodeAction(val fragment: EnterPhoneFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.requestCode()
    }
}
