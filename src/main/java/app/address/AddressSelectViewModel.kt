/*
 * Holds the inputs of the selection screen and turns the user's choices into navigation. A picked
 * suggestion is looked up by id through AddressSource, with isLoading raised while the lookup
 * runs; success navigates to AddressDetailsDestination with the result, and failure posts a state
 * built by Failures.fromThrowable to results. The typed address navigates directly without any
 * request.
 */
package app.address

import androidx.lifecycle.MutableLiveData
import app.account.AddressSource
import app.account3.AddressLocationDetails
import app.account3.AddressSearchSuggestion
import app.address2.AddressEditType
import app.config2.RegionAuthority
import app.account3.CheckedAddressLocationDetails
import app.di3.DisposingViewModel
import com.evnoto.openpay.presentation.utils.EventLiveData
import errors.AddressDetailsState
import errors.Failures
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import navigation.LiveNavigator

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
        // observeOn moves both callbacks to the main thread, where the LiveData value setter must
        // be called.
        getAddressDetailsInteractor.getAddress(summary.id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // isLoading is reset in both callbacks, so the dialog closes whether the lookup
                // succeeds or fails.
                isLoading.value = false
                navigationEvents.navigate(AddressDetailsDestination(flowType, it))
            }, { throwable: Throwable ->
                isLoading.value = false
                results.setValue(Failures.fromThrowable(throwable))
            })
            .addTo(disposables)
    }

    /** The address as typed, kept unverified (the first commit's click case emits it so). */
    fun enterAddressManually() {
        navigationEvents.navigate(
            AddressDetailsDestination(flowType, CheckedAddressLocationDetails(null, false, manuallyEnteredAddressDetails))
        )
    }

    /**
     * Display shapes for the typed address; the fragment uses Au for both the US and AU regions
     * and Uk for UK.
     */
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
