/*
 * Holds the capture screen's shared state: an optional host form, a non-blank check for the
 * document type field with its error text, and the currently selected IdentityDocumentType.
 */
package app.identity.capture

import androidx.lifecycle.MutableLiveData
import app.events.ConfigStore
import app.payment2.IdentityDocumentType
import app.validation.TextValidator
import com.evnoto.openpay.R
import app.forms.FormField
import app.forms.ValidatedField
import viewmodel.StateViewModel

class CaptureIdentityInfoViewModel(
    private val fieldValidator: TextValidator
) : StateViewModel<ConfigStore>() {
    var host: BaseCacheFragment? = null
    val documentTypeValidator: FormField = FormField(
        listOf(ValidatedField(fieldValidator::isNotBlank, R.string.capture_identity_info_document_type_error))
    )
    val selectedDocumentType = MutableLiveData<IdentityDocumentType>()
}
