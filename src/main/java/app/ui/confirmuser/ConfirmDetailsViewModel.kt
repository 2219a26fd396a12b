package app.ui.confirmuser

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account2.LoginAndNotificationsHolder
import app.data.UserLoginAttemptRequest
import app.di3.DisposingViewModel
import com.evnoto.openpay.presentation.widget.ProgressButton
import errors.AddressDetailsState
import errors.Failures
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The older sign-up's success screen (SignUpUserSuccessActivity): greets the new customer by [name] and, on continue,
 * logs in with the [login] and [password] the sign-up made; [state] tells the screen how that went.
 */
class ConfirmDetailsViewModel(
    val communicationsConsent: LiveData<Any?>,
    private val loginAndNotifications: LoginAndNotificationsHolder,
) : DisposingViewModel() {

    val name = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val login = MutableLiveData<String>()

    @JvmField val title: LiveData<String> = name
    @JvmField val buttonState = MutableLiveData(ProgressButton.ButtonState.ENABLED)
    val state = MutableLiveData<ConfirmDetailsState>()

    fun onContinue() {
        buttonState.value = ProgressButton.ButtonState.LOADING
        loginAndNotifications.loginAndSaveUser
            .loginAndSave(UserLoginAttemptRequest(login.value.orEmpty(), password.value.orEmpty()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state.value = ConfirmDetailsState.Success }, {
                buttonState.value = ProgressButton.ButtonState.ENABLED
                state.value = ConfirmDetailsState.Error(Failures.fromThrowable(it))
            })
            .disposeOnCleared()
    }

    sealed class ConfirmDetailsState {
        object Success : ConfirmDetailsState()
        class Error(@JvmField val error: AddressDetailsState) : ConfirmDetailsState()
    }
}
