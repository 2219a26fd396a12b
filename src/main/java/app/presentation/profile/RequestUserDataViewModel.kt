/*
 * Runs the data-request use case off the main thread and publishes its progress as RequestState
 * events, from which buttonState is derived through ProgressButtonMapper. A request emits Loading
 * on subscribe, then Idle on success or Error on failure, and its subscription is kept in
 * disposables.
 */
package app.presentation.profile

import app.account2.CheckoutUseCase
import app.bindings.mapLiveData
import app.di3.DisposingViewModel
import errors.AddressDetailsState
import com.evnoto.openpay.presentation.utils.EventLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RequestUserDataViewModel(
    private val requestUserData: CheckoutUseCase
) : DisposingViewModel() {

    val stateSource = EventLiveData<RequestState>()
    val buttonState = stateSource.mapLiveData(ProgressButtonMapper())

    fun requestUserData() {
        // Loading is posted because doOnSubscribe sits above subscribeOn and so runs on an io
        // thread. The results use setValue because observeOn delivers them on the main thread.
        requestUserData.invoke()
            .doOnSubscribe { stateSource.postValue(RequestState.Loading) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { requestSuccessful() },
                { requestFailed(it) }
            ).also { disposables.add(it) }
    }

    private fun requestSuccessful() {
        stateSource.value = RequestState.Idle
    }

    private fun requestFailed(throwable: Throwable) {
        stateSource.value = RequestState.Error(AddressDetailsState.INVALID)
    }

    sealed class RequestState {
        object Loading : RequestState()
        object Idle : RequestState()
        data class Error(val error: AddressDetailsState) : RequestState()
    }
}
