/*
 * Runs with the email field's text on each change and sets the view model's button state: ENABLED
 * when the account email validator accepts the text, DISABLED otherwise.
 */
package app.onboarding.email

import com.evnoto.openpay.presentation.widget.ProgressButton

class EmailInputHandler(
    private val fragment: SetEmailFragment
) : (String) -> Unit {

    override fun invoke(s: String) {
        fragment.viewModel.also {
            it.updateButtonState(
                when {
                    it.accountEmailValidator.isValid(s) -> ProgressButton.ButtonState.ENABLED
                    else -> ProgressButton.ButtonState.DISABLED
                }
            )
        }
    }
}
