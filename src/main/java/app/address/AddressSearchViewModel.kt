package app.address

import androidx.lifecycle.MutableLiveData
import app.account.AddressSearch
import app.account.AddressSource
import app.account3.AddressSearchSuggestion
import app.address2.AddressEditType
import app.di3.DisposingViewModel
import com.evnoto.openpay.presentation.utils.EventLiveData
import errors.AddressDetailsState
import errors.Failures
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import navigation.LiveNavigator
import java.util.concurrent.TimeUnit

/**
 * The address search of the address flows ([flowType]): what the customer types is searched once they pause,
 * the matches are offered, and the one picked is read in full and goes on to be saved ([AddressDetailsDestination]).
 */
class AddressSearchViewModel(
    val flowType: AddressEditType,
    private val addressSearch: AddressSearch,
    val getAddressDetailsInteractor: AddressSource
) : DisposingViewModel() {

    /** Idle: the search found nothing; Loading: no message (a search runs, or its matches show); Ready: the query is too short. */
    sealed class SearchState {
        object Idle : SearchState()
        object Loading : SearchState()
        object Ready : SearchState()
    }

    val navigator = LiveNavigator(null)
    val isCurrentAddress: Boolean = flowType in listOf(
        AddressEditType.ONBOARDING_ADD_CURRENT_ADDRESS,
        AddressEditType.ONBOARDING_UPDATE_CURRENT_ADDRESS,
        AddressEditType.PREAPPROVAL_UPDATE_CURRENT_ADDRESS
    )
    val isPreviousAddress: Boolean = !isCurrentAddress
    val queryRelay: PublishSubject<String> = PublishSubject.create()
    val searchResults = MutableLiveData<List<AddressSearchSuggestion>>()
    val searchState = MutableLiveData<SearchState>()
    val isLoading = MutableLiveData(false)
    val errorEvent = EventLiveData<AddressDetailsState>()

    init {
        queryRelay.hide()
            .debounce(400L, TimeUnit.MILLISECONDS, Schedulers.io())
            .map { it.trim() }
            .doOnNext { if (it.length < MIN_QUERY_LENGTH) searchState.postValue(SearchState.Ready) }
            .filter { it.length >= MIN_QUERY_LENGTH }
            .doOnNext { isLoading.postValue(true); searchState.postValue(SearchState.Loading) }
            .switchMapSingle { query ->
                addressSearch.search(query)
                    .map { SearchOutcome(it, null) }
                    .onErrorReturn { SearchOutcome(emptyList(), it) }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { outcome ->
                isLoading.value = false
                if (outcome.error != null) {
                    errorEvent.setValue(Failures.fromThrowable(outcome.error))
                } else {
                    searchResults.value = outcome.suggestions
                    searchState.value = if (outcome.suggestions.isEmpty()) SearchState.Idle else SearchState.Loading
                }
            }
            .addTo(disposables)
    }

    /** The match whose text was picked: read in full, then saved. */
    fun addressSelected(summary: String) {
        val selectedAddress = searchResults.value?.firstOrNull { it.summary == summary } ?: return
        getAddressDetailsInteractor.getAddress(selectedAddress.id)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoading.value = true }
            .doFinally { isLoading.value = false }
            .subscribe(
                { details -> navigator.navigate(AddressDetailsDestination(flowType, details)) },
                { error -> errorEvent.setValue(Failures.fromThrowable(error)) }
            )
            .addTo(disposables)
    }

    private class SearchOutcome(val suggestions: List<AddressSearchSuggestion>, val error: Throwable?)

    private companion object {
        const val MIN_QUERY_LENGTH = 3
    }
}
