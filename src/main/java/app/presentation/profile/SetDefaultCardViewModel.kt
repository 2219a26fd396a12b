/*
 * Makes a card the user's default. setDefaultCard sends the card id through the injected
 * ProfileViewModel and tracks progress in cardState. The button state is derived from cardState:
 * LOADING while the request runs and ENABLED otherwise.
 */
package app.presentation.profile

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.di3.DisposingViewModel
import com.evnoto.openpay.presentation.widget.ProgressButton
import errors.AddressDetailsState
import app.account2.ProfileViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import com.evnoto.openpay.data.clientapi.v2.user.model.SetDefaultCreditCardRequest
import errors.Failures

class SetDefaultCardViewModel(private val setDefaultCard: ProfileViewModel) : DisposingViewModel() {

    val cardState = MutableLiveData<CardState>()

    val buttonState: LiveData<ProgressButton.ButtonState> = Transformations.map(
        cardState,
        ButtonStateMapper()
    )

    fun setDefaultCard(cardId: Long) {
        // Loading is set before the request starts, so the button changes at once even though the
        // call runs on the io scheduler.
        cardState.value = CardState.Loading
        setDefaultCard.setDefaultCard(SetDefaultCreditCardRequest(cardId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onSuccess = ::onCardSet, onError = ::onError).track()
    }

    val isProcessing = MutableLiveData<Boolean>()

    private fun onCardSet(number: Int) {
        // Any successful result sets Idle, which maps the button back to ENABLED.
        cardState.value = CardState.Idle
    }

    private fun onError(t: Throwable) {
        // Failures.fromThrowable turns the throwable into the state type that Error carries.
        cardState.value = CardState.Error(Failures.fromThrowable(t))
    }

    sealed class CardState {

        object Loading : CardState()

        data class Error(val error: AddressDetailsState) : CardState()

        object Idle : CardState()

    }

    class ButtonStateMapper : Function<CardState, ProgressButton.ButtonState> {

        override fun apply(isLoading: CardState): ProgressButton.ButtonState {
            // Both Error and Idle give ENABLED, so a failed call leaves the button usable for
            // another try.
            return if (isLoading is CardState.Loading) ProgressButton.ButtonState.LOADING
            else ProgressButton.ButtonState.ENABLED
        }

    }

}
