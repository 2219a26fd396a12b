/*
 * Holds the customer's card list as a small LiveData state machine. loadCards sets Loading,
 * fetches the cards on the IO scheduler and posts Success or Error on the main thread.
 * savePaymentType asks for one card to become the default and, once that succeeds, calls loadCards
 * again so the list shows the change. A failure in that request goes to the same Error state.
 * isLoading is derived from state, so it is true only while Loading is held.
 */
package app.presentation.profile

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.di3.DisposingViewModel
import app.lodging.CustomerCard
import com.evnoto.openpay.data.entities.request.BaseRequest
import app.config2.RegionAuthority
import errors.AddressDetailsState
import app.account2.AccountViewModel
import app.account2.ProfileViewModel
import com.evnoto.openpay.data.clientapi.v2.user.model.SetDefaultCreditCardRequest
import errors.Failures
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import navigation.LiveNavigator

class LoadCardsViewModel(
    private val getCustomerCards: AccountViewModel,
    val regionAuthority: RegionAuthority,
    private val setDefaultCard: ProfileViewModel
) : DisposingViewModel() {

    val requestTracker: LiveNavigator = LiveNavigator(null)

    val state = MutableLiveData<CardsState>()

    /**
     * Recomputed on each state change, so both Success and Error map to false.
     */
    val isLoading: LiveData<Boolean> = Transformations.map(state, IsLoadingMapper())

    fun loadCards() {
        // Set before the request starts, so observers see Loading and isLoading stays true until a
        // callback replaces it.
        state.value = CardsState.Loading
        getCustomerCards.loadCustomerCards(BaseRequest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onSuccess = ::onLoadCards, onError = ::onError).track()
    }

    private fun onLoadCards(list: List<CustomerCard>) {
        state.value = CardsState.Success(list)
    }

    private fun onError(error: Throwable) {
        state.value = CardsState.Error(Failures.fromThrowable(error))
    }

    /** Makes the card picked the default one (the customer's only card), then lists the cards again. */
    fun savePaymentType(cardId: Long, isDefault: Boolean) {
        // Passing false does nothing: no request, no state change, no reload.
        if (!isDefault) return
        setDefaultCard.setDefaultCard(SetDefaultCreditCardRequest(cardId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onSuccess = { loadCards() }, onError = ::onError).track()
    }

    sealed class CardsState {

        data class Success(val cards: List<CustomerCard>?) : CardsState()

        object Loading : CardsState()

        data class Error(val error: AddressDetailsState) : CardsState()

    }

    class IsLoadingMapper : Function<CardsState, Boolean> {

        override fun apply(state: CardsState): Boolean {
            return state is CardsState.Loading
        }

    }

}
