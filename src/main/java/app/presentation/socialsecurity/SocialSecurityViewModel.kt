/*
 * Holds the number's validation rule and the primary button state for the capture screen. A
 * single-rule FormField shows the validation error string when SsnValidator rejects the input. On
 * Next, the keyboard is hidden first; then the button is disabled, or a destination that pushes
 * ConfirmYourIdentityFragment with the number is emitted.
 */
package app.presentation.socialsecurity

import com.evnoto.openpay.R
import android.view.View
import app.forms.FormField
import app.forms.ValidatedField
import app.identity.ConfirmYourIdentityFragment
import app.state.SocialSecurityStateExecutor
import com.evnoto.openpay.presentation.widget.ProgressButton
import navigation.NavController
import navigation.NavDestination
import utils.ActivityUtils
import app.validation.SsnValidator
import viewmodel.StateViewModel

class SocialSecurityViewModel(
    socialSecurityNumberValidator: SsnValidator
) : StateViewModel<PrimaryButtonState>() {


    val validator =
        FormField(
            listOf(
                ValidatedField(
                    socialSecurityNumberValidator,
                    R.string.capture_social_security_info_validation_error
                )
            )
        )

    /** Next: a valid number goes on to the summary to confirm (ActionClickListener case 3, ScreenNavAction case 0). */
    fun onSocialSecurityInfoNextButtonClicked(view: View) {
        ActivityUtils.hideKeyboard(view.context, view)
        // An invalid number only disables the button and does not navigate.
        if (!validator.isValid()) {
            setState(PrimaryButtonState(ProgressButton.ButtonState.DISABLED), SocialSecurityStateExecutor)
        } else {
            // This runs only after validation passed; a null value would still become an empty
            // string.
            val value = validator.value.value ?: ""
            liveNavigator.navigate(object : NavDestination {
                override fun perform(navController: NavController) =
                    navController.push(ConfirmYourIdentityFragment.newInstance(socialSecurityNumber = value))
            })
        }
    }
}
