/*
 * Holds the state of the account-deletion screen: the chosen reason, the confirmation email,
 * submit progress and the button's look. requestUserDeletion sends the reason and email through
 * the injected use case and reports Loading, Idle or Error in events. buttonState merges events
 * with email changes, and canSubmit is derived from resultCode.
 */
package app.presentation.profile

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.di3.DisposingViewModel
import com.evnoto.openpay.presentation.utils.EventLiveData
import com.evnoto.openpay.presentation.widget.ProgressButton
import errors.AddressDetailsState
import errors.Failures
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.account2.RestartAppNavigator
import app.account2.WishlistUseCase

class RequestUserDeletionViewModel(
    private val requestUserDeletion: WishlistUseCase,
    val logoutInteractor: RestartAppNavigator
) : DisposingViewModel() {

    val events = EventLiveData<DeletionState>()
    val buttonState = MediatorLiveData<ProgressButton.ButtonState>()
    val successEvents = EventLiveData<Boolean>()

    var email = MutableLiveData<String>()
    var resultCode = MutableLiveData<Int?>()

    /**
     * Is true only when resultCode holds 4; null and every other value give false.
     */
    var canSubmit = Transformations.map(resultCode, ResultCodeToBooleanMapper())

    // The reason picked (null: none yet; "": another one), its place in the list; the confirmation field shows once one is picked
    val selectedReason = MutableLiveData<String?>()
    /**
     * Starts at 0, so the reason input stays hidden until another index is set. For example, index
     * 2 shows it.
     */
    val selectedReasonIndex = MutableLiveData(0)
    val reasonInputVisible: LiveData<Boolean> = Transformations.map(selectedReasonIndex) { it != 0 }
    val submitClicked = EventLiveData<Boolean>()

    init {
        // Starts DISABLED, and from then on any email change or deletion state decides it. Typing
        // an email gives ENABLED, submitting gives LOADING, and Idle or Error gives ENABLED again.
        buttonState.value = ProgressButton.ButtonState.DISABLED
        buttonState.addSource(events, {
            buttonState.value = when (it) {
                is DeletionState.Loading -> ProgressButton.ButtonState.LOADING
                else -> ProgressButton.ButtonState.ENABLED
            }
        })
        buttonState.addSource(email, { buttonState.value = ProgressButton.ButtonState.ENABLED })
    }

    /** Asks for the account's closing with the reason picked and the email typed to confirm it. */
    fun requestUserDeletion() {
        requestUserDeletion(selectedReason.value, email.value)
            .doOnSubscribe { events.postValue(DeletionState.Loading) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { events.value = DeletionState.Idle },
                { events.value = DeletionState.Error(Failures.fromThrowable(it)) }
            ).also { disposables.add(it) }
    }

    class ResultCodeToBooleanMapper : Function<Int?, Boolean> {

        override fun apply(resultCode: Int?): Boolean {
            return resultCode != null && resultCode == 4
        }

    }

    sealed class DeletionState {

        object Loading : DeletionState()

        data class Error(val error: AddressDetailsState) : DeletionState()

        object Idle : DeletionState()

    }

}
