package app.presentation.profile

import androidx.arch.core.util.Function
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.di3.DisposingViewModel
import com.evnoto.openpay.presentation.utils.EventLiveData
import com.evnoto.openpay.presentation.widget.ProgressButton
import errors.AddressDetailsState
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

    var canSubmit = Transformations.map(resultCode, ResultCodeToBooleanMapper())

    init {
        buttonState.value = ProgressButton.ButtonState.DISABLED
        buttonState.addSource(events, {
            buttonState.value = when (it) {
                is DeletionState.Loading -> ProgressButton.ButtonState.LOADING
                else -> ProgressButton.ButtonState.ENABLED
            }
        })
        buttonState.addSource(email, { buttonState.value = ProgressButton.ButtonState.ENABLED })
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
