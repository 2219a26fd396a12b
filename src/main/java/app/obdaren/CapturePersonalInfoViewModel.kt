/*
 * Holds the personal info form state and decides when the user may continue. Name fields validate
 * through TextValidator, middle name and gender accept any value, and the chosen gender arrives
 * separately in genderState from the dropdown.
 */
package app.obdaren

import account.state.UserAccountStateSource
import androidx.lifecycle.MutableLiveData
import app.account3.Gender
import app.config2.Region
import app.config2.RegionAuthority
import app.validation.TextValidator
import com.evnoto.openpay.R
import app.forms.FormField
import app.forms.ValidatedField
import viewmodel.StateViewModel

class CapturePersonalInfoViewModel(
    private val fieldValidator: TextValidator,
    val regionAuthority: RegionAuthority,
    val userStateStore: UserAccountStateSource
) : StateViewModel<ShowSavedData>() {

    /**
     * Read once at construction; a later region change does not update it.
     */
    val isNotUs: Boolean =
        regionAuthority.getRegion() != Region.US

    val firstNameField = FormField(
        ValidatedField(fieldValidator::isValidName, R.string.account_setup_first_name_error)
    )

    /**
     * The validator accepts any value, including null, so the middle name is optional.
     */
    val middleNameField = FormField(
        ValidatedField({ _: String? -> true }, 0)
    )

    val lastNameField = FormField(
        ValidatedField(fieldValidator::isValidName, R.string.account_setup_last_name_error)
    )

    val genderField = FormField(
        ValidatedField({ _: String? -> true }, 0)
    )

    val genderState = MutableLiveData<Gender>()

    /** Continue: with a first and a last name, on to the date of birth (the gender left unsaid when none is picked). */
    fun onPrimary() {
        // Null field values are sent as empty strings; without a valid first and last name nothing
        // happens.
        if (firstNameField.isValid() && lastNameField.isValid()) {
            liveNavigator.navigate(
                ObdaRenDestination(
                    firstNameField.value.value ?: "",
                    middleNameField.value.value ?: "",
                    lastNameField.value.value ?: "",
                    genderState.value ?: Gender.UNSPECIFIED
                )
            )
        }
    }
}
