package app.obdaren

import account.state.UserAccountStateSource
import androidx.lifecycle.MutableLiveData
import app.account3.Gender
import app.config2.Region
import app.config2.RegionAuthority
import app.validation.TextValidator
import com.evnoto.openpay.R
import extensions.toFieldList
import formfield.FormField
import formfield.ValidatedField
import viewmodel.StateViewModel

class CapturePersonalInfoViewModel(
    private val fieldValidator: TextValidator,
    val regionAuthority: RegionAuthority,
    val userStateStore: UserAccountStateSource
) : StateViewModel<ShowSavedData>(0) {

    val isNotUs: Boolean =
        regionAuthority.region != Region.US

    val firstNameField = FormField(
        ValidatedField(fieldValidator::name, R.string.account_setup_first_name_error).toFieldList()
    )

    val middleNameField = FormField(
        ValidatedField(fieldValidator::any, 0).toFieldList()
    )

    val lastNameField = FormField(
        ValidatedField(fieldValidator::name, R.string.account_setup_last_name_error).toFieldList()
    )

    val genderField = FormField(
        ValidatedField(fieldValidator::any, 0).toFieldList()
    )

    val genderState = MutableLiveData<Gender>()
}
