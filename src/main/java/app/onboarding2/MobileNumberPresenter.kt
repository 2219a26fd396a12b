/*
 * A view model for entering a phone number. It holds the collaborators for number lookup, session
 * clearing and the SMS-bypass flag. At construction it derives the flag drawable for the
 * configured region and a one-field form that checks the number.
 */
package app.onboarding2

import app.account.BypassSmsGate
import app.account.PhoneLookup
import app.account2.SessionClearer
import app.config2.Region
import app.config2.RegionAuthority
import app.events.ConfigStore
import app.forms.FormField
import app.forms.ValidatedField
import viewmodel.StateViewModel
import com.evnoto.openpay.R
import phone.PhoneValidator

class MobileNumberPresenter(
    val mobileNumberValidator: PhoneValidator,
    val requestVerificationPhoneCodeInteractor: PhoneLookup,
    val goToLoginViewInteractor: SessionClearer,
    val getBypassSMSVerificationFlagInteractor: BypassSmsGate,
    regionAuthority: RegionAuthority) : StateViewModel<ConfigStore>() {

    val flagResId: Int

    init {
        // The when is used as an expression with no else branch, so it must cover every Region
        // value.
        flagResId = when (regionAuthority.getRegion()) {
            Region.AU -> R.drawable.flag_au
            Region.UK -> R.drawable.flag_uk
            Region.US -> R.drawable.flag_us
        }
    }

    /**
     * Checks the bound mobileNumberValidator::number reference and pairs it with
     * phone_validation_error.
     */
    val phoneValidator = FormField(
        listOf(ValidatedField(mobileNumberValidator::number, R.string.phone_validation_error))
    )
}
