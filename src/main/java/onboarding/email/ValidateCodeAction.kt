/*
 * Turns a call to the fragment view model's validateCode into a no-argument function value.
 */
package onboarding.email

import com.evnoto.openpay.presentation.onboarding.email.EnterEmailCodeFragment

class ValidateCodeAction(
    private val fragment: EnterEmailCodeFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.validateCode()
    }
}
