package onboarding2

import androidx.lifecycle.MutableLiveData

import com.evnoto.openpay.presentation.utils.EventLiveData

import ch.AddressDetailsState

import ie.disposedBy

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import app.account.CustomerDetailsSource

import app.di3.DisposingViewModel

import nk.LiveNavigator
import nk.NavDestination

class AddressLoadingViewModel(
    private val getUserSavedAddressesInteractor: CustomerDetailsSource
) : DisposingViewModel() {

    val addressState = LiveNavigator<NavDestination?>(null)
    val loadingState = MutableLiveData(false)
    val addressList = EventLiveData<AddressDetailsState>()

    fun loadSavedAddresses() {
        getUserSavedAddressesInteractor.customerDetails
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingState.value = true }
            .doFinally { loadingState.value = false }
            .subscribe(
                { addresses -> addressState.value = CaptureAddressAction(addresses.isNotEmpty()) },
                { addressList.value = it.toAddressDetailsState() }
            ).disposedBy(disposables)
    }
}
