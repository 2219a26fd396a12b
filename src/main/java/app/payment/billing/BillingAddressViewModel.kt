package app.payment.billing

import app.address.AddressFormContract
import app.address.AddressFormFields
import androidx.lifecycle.MutableLiveData
import app.config2.Region
import app.config2.RegionAuthority
import app.di3.DisposingViewModel
import com.evnoto.openpay.presentation.utils.EventLiveData
import disposal.DisposableContainer
import app.account.CardUpdater
import app.account.CustomerDetailsSource
import app.account3.AddressLocationDetails
import app.account3.NewCardDetails
import model.UsStateList
import navigation.LiveNavigator
import selection.AddressSelectionResult
import state.AddressDetailsState
import account.state.UserAccountStateSource
import app.validation.FieldValidators

class BillingAddressViewModel(
    private val newCardDetails: NewCardDetails,
    private val createBankCardInteractor: CardUpdater,
    private val addressValidator: FieldValidators,
    private val regionAuthority: RegionAuthority,
    private val addressHistory: CustomerDetailsSource,
    private val userStateStore: UserAccountStateSource
) : DisposingViewModel() {

    val addressFormState: AddressFormContract = AddressFormFields(addressValidator, regionAuthority)
    val stateHolder = LiveNavigator<AddressSelectionResult>(null)

    val loadingState = MutableLiveData(false)
    val enabledState = MutableLiveData(true)
    var addressDetails: AddressLocationDetails? = null
    val disposables2 = DisposableContainer(0)
    val checkedState = MutableLiveData(false)
    val validationResult = EventLiveData<AddressDetailsState>()

    init {
        disposables.add(disposables2)
    }

    fun populateFromAddress(source: AddressLocationDetails) {
        addressFormState.addressField.input.setValue(source.addressLine1)
        addressFormState.addressLine2Field.input.setValue(source.addressLine2)
        addressFormState.suburbField.input.setValue(source.locality)
        addressFormState.postcodeField.input.setValue(source.postCode)
        if (regionAuthority.getRegion() == Region.US) {
            addressFormState.thirdLineField.input.setValue(source.state)
            addressFormState.usStateField.input.setValue(UsStateList.states.find { s -> s.code == source.state }?.name)
            return
        }
        addressFormState.stateField.input.setValue(source.state)
    }
}
