package preapproval

import app.account.CustomerDetailsSource
import androidx.lifecycle.MutableLiveData
import com.evnoto.openpay.presentation.utils.EventLiveData
import app.di3.DisposingViewModel
import navigation.LiveNavigator
import state.AddressDetailsState

class SavedAddressesViewModel(val getUserSavedAddressesInteractor: CustomerDetailsSource) :
    DisposingViewModel() {

    val loading = MutableLiveData(false)
    val selectedAddress = LiveNavigator(null)
    val events = EventLiveData<AddressDetailsState>()
}
