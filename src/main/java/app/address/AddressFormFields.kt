package app.address

import androidx.lifecycle.MutableLiveData
import app.account3.AddressLocationDetails
import app.config2.Region
import app.config2.RegionAuthority
import app.forms.FormField
import app.forms.ValidatedField
import validator.FieldValidator
import app.payment2.AustralianState
import app.validation.FieldValidators
import com.evnoto.openpay.R

class AddressFormFields(
    private val addressValidator: FieldValidators,
    private val regionAuthority: RegionAuthority
) : AddressFormContract {

    override val address1Field: FormField = FormField(validator = ValidatedField(
        validator = FieldValidator(::validateAddressLine1),
        readableNameRes = R.string.address_address1_validation_error
    ))

    override val suburbField: FormField = FormField(
        validator = ValidatedField(
            validator = FieldValidator(addressValidator::isValidText),
            readableNameRes = R.string.address_suburb_validation_error
        )
    )

    override val addressLine2Field: FormField = FormField()

    override val postcodeField: FormField = FormField(
        validator = ValidatedField(
            validator = FieldValidator(::validatePostcode),
            readableNameRes = R.string.address_postcode_validation_error
        )
    )

    override val stateField: FormField = FormField(
        validator = ValidatedField(
            validator = FieldValidator(::validateState),
            readableNameRes = R.string.address_state_validation_error
        )
    )
    override val usStateField: FormField = FormField(
        validator = ValidatedField(
            validator = FieldValidator(::validateUSState),
            readableNameRes = R.string.address_state_validation_error
        )
    )

    override val thirdLineField: FormField = FormField()

    /**
     * Holds the resolved AU state; only a passing validateState or setState writes it, and
     * buildAddress reads it for AU.
     */
    private val selectedState: MutableLiveData<AustralianState?> = MutableLiveData()

    private fun validateAddressLine1(line1: String?): Boolean {
        return when (regionAuthority.getRegion()) {
            Region.AU -> addressValidator.isValidText(line1)
            Region.UK -> addressValidator.isValidSa(line1)
            Region.US -> addressValidator.isValidVic(line1)
        }
    }

    private fun validatePostcode(postcode: String?): Boolean {
        return when(regionAuthority.getRegion()) {
            Region.AU -> addressValidator.isValidWa(postcode)
            Region.UK -> addressValidator.isValidQld(postcode)
            Region.US -> addressValidator.isValidNsw(postcode)
        }
    }

    private fun validateState(mapName: String?): Boolean {
        val state: AustralianState? = AustralianState.fromApiName(mapName.orEmpty())
        // On an unknown name the method returns false before the assignment, so an earlier
        // resolved state stays in selectedState.
        selectedState.value = state ?: return false
        return true
    }

    /**
     * Accepts any non-empty text; a null or empty name fails.
     */
    private fun validateUSState(mapName: String?): Boolean = !mapName.isNullOrEmpty()

    override fun buildAddress(): AddressLocationDetails {
        return when (regionAuthority.getRegion()) {
            Region.AU -> AddressLocationDetails(
                requireNotNull(address1Field.value.value),
                addressLine2Field.value.value,
                requireNotNull(suburbField.value.value),
                selectedState.value?.apiName,
                requireNotNull(postcodeField.value.value)
            )

            // UK addresses carry no state.
            Region.UK -> AddressLocationDetails(
                requireNotNull(address1Field.value.value),
                addressLine2Field.value.value,
                requireNotNull(suburbField.value.value),
                null,
                requireNotNull(postcodeField.value.value))
            // The US address takes the state code from thirdLineField and the state name from
            // usStateField, each as an empty string when null.
            Region.US -> AddressLocationDetails(
                requireNotNull(address1Field.value.value),
                addressLine2Field.value.value,
                requireNotNull(suburbField.value.value),
                thirdLineField.value.value.orEmpty(),
                requireNotNull(postcodeField.value.value),
                usStateField.value.value.orEmpty())
        }
    }

    override fun setState(state: AustralianState?) {
        selectedState.value = state
    }

    override fun isValid(): Boolean {
        // all stops at the first invalid field, so once one fails the fields after it in the list
        // are not checked.
        val formValid = listOf(address1Field, suburbField, postcodeField).all { it.isValid() }

        // AU adds the resolved-state check, US adds the non-empty state name check, and UK needs
        // only the three common fields.
        return when(regionAuthority.getRegion()) {
            Region.AU -> stateField.isValid() && formValid
            Region.UK -> formValid
            Region.US -> usStateField.isValid() && formValid
        }
    }
}
