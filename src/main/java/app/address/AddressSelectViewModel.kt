package app.address

import androidx.lifecycle.MutableLiveData
import app.account.AddressSource
import app.account3.AddressLocationDetails
import app.account3.AddressSearchSuggestion
import app.address2.AddressEditType
import app.config2.RegionAuthority
import app.di3.DisposingViewModel
import com.evnoto.openpay.presentation.utils.EventLiveData

class AddressSelectViewModel(
    val flowType: AddressEditType,
    val addressSearchSuggestions: List<AddressSearchSuggestion>,
    val manuallyEnteredAddressDetails: AddressLocationDetails,

    private val getAddressDetailsInteractor: AddressSource,
    val regionAuthority: RegionAuthority
) : DisposingViewModel() {
    val navigationEvents = LiveNavigator(null)

    val isLoading = MutableLiveData(false)
    val results = EventLiveData<AddressDetailsState>()

    fun addressSelected(summary: AddressSearchSuggestion) {
        isLoading.value = true
        getAddressDetailsInteractor.retrieveAddressDetails(
            summary,
            flowType
        ).handleSubscription(
            blockSubscription = {
                subscribe {
                    isLoading.value = false
                    navigationEvents.navigateTo(it.paymentOptionNavDestination)
                }
            },
            failureAction = { throwable: Throwable ->
                isLoading.value = false
                results.sendAction(
                    getAddressDetailsError(throwable)
                )
            }
        )
    }

    fun enterAddressManually() {
        navigationEvents.navigateTo(
            AddressFlowDestination(
                flowType
            )
        )
    }

    sealed class AddressDetails {
        data class Au(
            val address: String,
            val suburb: String,
            val state: String,
            val postcode: String
        ) : AddressDetails()

        data class Uk(
            val address1: String,
            val address2: String,
            val town: String,
            val postcode: String
        ) : AddressDetails()
    }
}
