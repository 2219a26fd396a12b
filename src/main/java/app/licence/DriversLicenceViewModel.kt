/*
 * Holds the driver's licence form's three fields, each a FormField with one validator and one
 * error message. The state must be non-blank, and the expiry goes through the regional validator's
 * date check. The licence number's check is chosen by whatever value the state field holds when
 * validation runs.
 */
package app.licence

import com.evnoto.openpay.R
import app.forms.FormField
import app.forms.ValidatedField
import navigation.LiveNavigator
import app.payment2.AustralianState
import app.validation.RegionalValidator
import app.validation.TextValidator
import viewmodel.StateViewModel

class DriversLicenceViewModel(liveNavigator: LiveNavigator,
                              val fieldValidator: TextValidator,
                              val driversLicenceValidator: RegionalValidator)
    : StateViewModel<Any>(liveNavigator) {

    val licenceStateField = FormField(
            listOf(ValidatedField(fieldValidator::isNotBlank,
                    R.string.capture_drivers_licence_info_licence_state_error)))

    val licenceNumberField = FormField(
            listOf(ValidatedField(::validateLicenceNumber,
                    R.string.capture_drivers_licence_info_licence_number_error)))

    val expiryDateField = FormField(
            listOf(ValidatedField(driversLicenceValidator::isValidDate,
                    R.string.capture_drivers_licence_info_licence_expiry_date_error)))

    // The licence number format depends on the selected state.
    private fun validateLicenceNumber(s: String?): Boolean {
        // Matches the stored apiName. ACT and NT use the Victorian rule and TAS uses the NSW one.
        // With no state yet, or an unlisted value, every number fails.
        return when (licenceStateField.liveValue.value) {
            AustralianState.ACT.apiName, AustralianState.VIC.apiName, AustralianState.NT.apiName -> driversLicenceValidator.isValidVic(s)
            AustralianState.NSW.apiName, AustralianState.TAS.apiName -> driversLicenceValidator.isValidNsw(s)
            AustralianState.SA.apiName -> driversLicenceValidator.isValidSa(s)
            AustralianState.WA.apiName -> driversLicenceValidator.isValidWa(s)
            AustralianState.QLD.apiName -> driversLicenceValidator.isValidQld(s)
            else -> false
        }
    }
}
