/*
 * Fetches the customer's details for the intro fragment. While the request runs, loading is true.
 * Success becomes an AddressDetailsNavigator on selectedAddress, and an error becomes an
 * AddressDetailsState on events.
 */
package preapproval

import app.account.CustomerDetailsSource
import androidx.lifecycle.MutableLiveData
import com.evnoto.openpay.presentation.utils.EventLiveData
import app.config2.RemoteConfig
import app.di3.DisposingViewModel
import errors.AddressDetailsState
import errors.Failures
import io.reactivex.android.schedulers.AndroidSchedulers
import navigation.LiveNavigator

class SavedAddressesViewModel(
    private val getUserSavedAddressesInteractor: CustomerDetailsSource,
    val remoteConfig: RemoteConfig,
) : DisposingViewModel() {
    val uiState = LiveNavigator(null)

    val loading = MutableLiveData(false)
    val selectedAddress = LiveNavigator(null)
    val events = EventLiveData<AddressDetailsState>()

    /** The pre-approval starts from the customer's addresses: are they up to date (LoadingResultConsumer: loading, error). */
    fun loadAddresses() {
        // doOnSubscribe sets loading on the calling thread, so this must run on the main thread,
        // as the intro fragment's click listener does; doFinally resets it after success, error or
        // disposal.
        getUserSavedAddressesInteractor.getCustomerDetails()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doFinally { loading.value = false }
            .subscribe({ addresses ->
                selectedAddress.navigate(AddressDetailsNavigator(
                    requireNotNull(addresses.currentAddress).addressLocationDetails,
                    addresses.previousAddress?.addressLocationDetails
                ))
            }, { events.value = Failures.fromThrowable(it) })
            .disposeOnCleared()
    }
}
