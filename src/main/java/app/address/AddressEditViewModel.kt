/*
 * Holds the address edit form and decides what happens when the user confirms it. On creation it
 * copies an optional prefill address into the form fields. confirmAddress builds the address from
 * the form. If it equals the prefill, it navigates straight to the details step; otherwise it runs
 * an address search and navigates to the selection step with the results. The fragment observes
 * navigationState, loadingState and selectedAddress for navigation, the busy state and request
 * errors.
 */
package app.address

import androidx.lifecycle.MutableLiveData
import app.account3.AddressLocationDetails
import customer.StateOptions.ALL_STATES as usStates
import app.config2.Region
import app.config2.RegionAuthority
import app.di3.DisposingViewModel
import errors.AddressDetailsState
import errors.Failures
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import app.account.AddressSearch
import navigation.LiveNavigator
import app.validation.FieldValidators
import app.account3.CheckedAddressLocationDetails
import app.address2.AddressEditType as AddressEditFlowType
import com.evnoto.openpay.presentation.utils.EventLiveData

class AddressEditViewModel(
    val flowType: AddressEditFlowType,
    private val addressDetails: AddressLocationDetails?,
    private val searchAddressInteractor: AddressSearch,
    private val addressValidator: FieldValidators,
    private val regionAuthority: RegionAuthority
) : DisposingViewModel() {

    val formFields: AddressFormContract = AddressFormFields(addressValidator, regionAuthority)
    val navigationState = LiveNavigator(null)
    val loadingState = MutableLiveData(false)
    val selectedAddress: EventLiveData<AddressDetailsState> = EventLiveData()

    init {
        addressDetails?.let { prefillAddress ->
            formFields.address1Field.value.value = prefillAddress.addressLine1
            prefillAddress.addressLine2?.let { formFields.addressLine2Field.value.value = it }

            formFields.suburbField.value.value = prefillAddress.locality
            // US addresses keep the state code in the third line field
            if (regionAuthority.getRegion() == Region.US) {
               prefillAddress.state?.let { formFields.thirdLineField.value.value = it }
            } else {
                // AU and UK both put the state text into stateField; in AU it only reaches the
                // built address once stateField validation resolves it into selectedState.
                prefillAddress.state?.let { formFields.stateField.value.value = it }
            }
            formFields.postcodeField.value.value = prefillAddress.postCode

            if (regionAuthority.getRegion() == Region.US) {
                // For a US prefill, the state's display name is looked up by its code in the full
                // state list; an unknown or null code leaves usStateField null, and that then
                // fails its non-empty check.
                val selectedState = usStates.find { it.code == prefillAddress.state }
                formFields.usStateField.value.value = selectedState?.name
            }
        }
    }

    /** The address as the form holds it, to be saved: checked when it is the one the search gave, unchanged. */
    fun confirmedAddress(): CheckedAddressLocationDetails {
        val address = formFields.buildAddress()
        // The address is verified only when the built address equals the prefill; with no prefill
        // it is never verified, because buildAddress never returns null.
        return CheckedAddressLocationDetails(null, address == addressDetails, address)
    }

    /** The address the form holds: saved as it is when the search gave it unchanged; else first matched against the search (AddressSelectFragment). */
    fun confirmAddress() {
        val checked = confirmedAddress()
        if (checked.isVerified) return navigationState.navigate(AddressDetailsDestination(flowType, checked))
        val address = checked.addressLocationDetails
        searchAddressInteractor.search(listOf(address.addressLine1, address.addressLine2, address.locality, address.state, address.postCode).filterNot { it.isNullOrBlank() }.joinToString(" "))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingState.value = true }
            .doFinally { loadingState.value = false }
            .subscribe(
                { navigationState.navigate(AddressSelectDestination(flowType, it, address)) },
                { selectedAddress.setValue(Failures.fromThrowable(it)) }
            )
            .addTo(disposables)
    }
}
