/*
 * Holds the state of the billing-address step and does its two jobs: filling the form from the
 * customer's residential address and adding the card with the entered address. addressFormState is
 * the form the fragment binds to. The LiveData fields tell the fragment whether the form is
 * editable, whether the switch is usable, whether a request is running and how it ended. The
 * residential lookup runs in disposables2 so that unchecking can cancel it alone, while submit's
 * request goes into the inherited disposables. Every LiveData write uses setValue, so these
 * methods must run on the main thread.
 */
package app.payment.billing

import app.address.AddressFormContract
import app.address.AddressFormFields
import androidx.lifecycle.MutableLiveData
import app.config2.Region
import app.config2.RegionAuthority
import app.di3.DisposingViewModel
import com.evnoto.openpay.presentation.utils.EventLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable as DisposableContainer
import io.reactivex.schedulers.Schedulers
import app.account.CardUpdater
import app.account.CustomerDetailsSource
import app.account3.AddressLocationDetails
import app.account3.NewCardDetails
import customer.StateOptions
import errors.Failures
import search.SearchableAvailabilityState as AddressSelectionResult
import errors.AddressDetailsState
import app.account3.CardSummary
import account.state.UserAccountStateSource
import app.validation.FieldValidators

class BillingAddressViewModel(
    val newCardDetails: NewCardDetails,
    val createBankCardInteractor: CardUpdater,
    private val addressValidator: FieldValidators,
    val regionAuthority: RegionAuthority,
    val addressHistory: CustomerDetailsSource,
    private val userStateStore: UserAccountStateSource
) : DisposingViewModel() {

    val addressFormState: AddressFormContract = AddressFormFields(addressValidator, regionAuthority)
    val stateHolder = MutableLiveData<AddressSelectionResult>()
    /** The card saved, for the flow's caller (FlowNavigationAction's mode 2). */
    val cardAdded = EventLiveData<CardSummary>()

    val checkedState = MutableLiveData(false)
    val enabledState = MutableLiveData(true)
    /**
     * Holds the residential address from the first successful lookup, so that checking the switch
     * again skips the request.
     */
    var addressDetails: AddressLocationDetails? = null
    val disposables2 = DisposableContainer()
    val loadingState = MutableLiveData(false)
    val validationResult = EventLiveData<AddressDetailsState>()

    init {
        // Nesting disposables2 in disposables means that disposing the outer container disposes it
        // too, while clearing it leaves submit's request untouched.
        disposables.add(disposables2)
    }

    /**
     * Copies the address into the form. In the US the state code goes to the third line field, and
     * its display name, looked up in StateOptions.ALL_STATES, goes to the US state field, or null
     * if no option has that code. Elsewhere the code goes to the plain state field.
     */
    fun populateFromAddress(source: AddressLocationDetails) {
        addressFormState.address1Field.input.setValue(source.addressLine1)
        addressFormState.addressLine2Field.input.setValue(source.addressLine2)
        addressFormState.suburbField.input.setValue(source.locality)
        addressFormState.postcodeField.input.setValue(source.postCode)
        if (regionAuthority.getRegion() == Region.US) {
            addressFormState.thirdLineField.input.setValue(source.state)
            addressFormState.usStateField.input.setValue(StateOptions.ALL_STATES.find { s -> s.code == source.state }?.name)
            return
        }
        addressFormState.stateField.input.setValue(source.state)
    }

    /** "Same as my residential address": fills the form from the customer's current address (read once), or clears it. */
    fun sameAsResidential(isChecked: Boolean) {
        checkedState.value = isChecked
        if (!isChecked) {
            // Cancels a lookup still in flight, so that it cannot refill the form after the clear.
            disposables2.clear()
            listOf(addressFormState.address1Field, addressFormState.addressLine2Field, addressFormState.suburbField,
                addressFormState.postcodeField, addressFormState.stateField, addressFormState.usStateField,
                addressFormState.thirdLineField).forEach { it.input.value = null }
            return
        }
        addressDetails?.let { return populateFromAddress(it) }
        // On first use the customer's details are read on the io scheduler. A null currentAddress
        // throws in requireNotNull and, like any failed read, leaves the switch disabled and
        // checkedState false, which makes the form editable for manual entry.
        disposables2.add(addressHistory.getCustomerDetails().subscribeOn(Schedulers.io())
            .map { requireNotNull(it.currentAddress).addressLocationDetails }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ addressDetails = it; populateFromAddress(it) }, { enabledState.value = false; checkedState.value = false }))
    }

    /** Adds the card with the form's address; the saved card goes back to the screen that opened the flow. */
    fun submit() {
        // An invalid form ends here, with no request and no state change.
        if (!addressFormState.isValid()) return
        // Creates the card, rereads the account and passes on the card from the first step.
        // doOnSubscribe shows the loading button and disables the switch, and doFinally undoes
        // both after success or error; errors reach the fragment as Failures.fromThrowable
        // results.
        disposables.add(createBankCardInteractor.execute(newCardDetails, addressFormState.buildAddress())
            .flatMap { card -> userStateStore.fetch().map { card } } // the account read anew: its card is now linked
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingState.value = true; enabledState.value = false }
            .doFinally { loadingState.value = false; enabledState.value = true }
            .subscribe({ cardAdded.setValue(it) }, { validationResult.setValue(Failures.fromThrowable(it)) }))
    }
}
