/*
 * Describes the address form: its per-line fields, a setter for the Australian state, a validity
 * check and a builder that turns field values into an AddressLocationDetails.
 */
package app.address

import app.account3.AddressLocationDetails
import app.forms.FormField
import app.payment2.AustralianState

interface AddressFormContract {
    val address1Field: FormField
    val suburbField: FormField
    val addressLine2Field: FormField
    val postcodeField: FormField
    fun setState(state: AustralianState?)
    fun isValid(): Boolean
    fun buildAddress(): AddressLocationDetails
    val stateField: FormField
    val usStateField: FormField
    val thirdLineField: FormField
}
