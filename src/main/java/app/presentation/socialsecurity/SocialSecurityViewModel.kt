package app.presentation.socialsecurity

import com.evnoto.openpay.R
import validation.FormField
import validation.ValidatedField
import app.validation.SsnValidator
import viewmodel.StateViewModel

class SocialSecurityViewModel(
    socialSecurityNumberValidator: SsnValidator
) : StateViewModel<PrimaryButtonState>(0) {


    val validator =
        FormField(
            listOf(
                ValidatedField(
                    socialSecurityNumberValidator,
                    R.string.capture_social_security_info_validation_error
                )
            )
        )
}
