/*
 * Fetches customer details once per call and turns the result into either a navigation event
 * carrying the current address or a failure state for the screen. loadingState is true from
 * subscription until the stream ends, and each subscription is added to disposables.
 */
package onboarding2

import androidx.lifecycle.MutableLiveData

import com.evnoto.openpay.presentation.utils.EventLiveData

import errors.AddressDetailsState
import errors.Failures

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

import app.account.CustomerDetailsSource

import app.di3.DisposingViewModel

import app.onboarding3.NavigationEvent
import navigation.LiveNavigator

class AddressLoadingViewModel(
    private val getUserSavedAddressesInteractor: CustomerDetailsSource
) : DisposingViewModel() {

    val addressState = LiveNavigator(null)
    val loadingState = MutableLiveData(false)
    val addressList = EventLiveData<AddressDetailsState>()

    fun loadSavedAddresses() {
        // observeOn moves the result, error and finally callbacks onto the main thread, where
        // these LiveData values are set directly.
        getUserSavedAddressesInteractor.getCustomerDetails()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingState.value = true }
            .doFinally { loadingState.value = false }
            .subscribe(
                // The current address is edited (CallbackAdapter case 24)
                { addressHistory ->
                    val currentAddress = requireNotNull(addressHistory.currentAddress) {
                        "Editing a current address in the onboarding flow requires a current address"
                    }
                    addressState.navigate(NavigationEvent(currentAddress))
                },
                { addressList.setValue(Failures.fromThrowable(it)) }
            ).addTo(disposables)
    }
}
