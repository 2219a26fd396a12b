/*
 * Changes the signed-in user's password. Three validated fields feed submitChange, which sends the
 * new and current password through the injected repository only once every check passes. Progress
 * is reported in state, and the button's look is derived from state, showing LOADING only while
 * the request runs. On success the app is restarted through logoutInteractor; on failure state
 * holds the error taken from the throwable.
 */
package app.presentation.profile

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.di3.DisposingViewModel
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.utils.FieldValidator
import com.evnoto.openpay.presentation.widget.ProgressButton
import errors.AddressDetailsState
import app.account2.RepositoryViewModel
import app.account2.RestartAppNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import app.data.UserChangePasswordRequest
import response.toApiException
import java.util.regex.Pattern

class ChangePasswordViewModel(
    private val changeUserPassword: RepositoryViewModel,
    val logoutInteractor: RestartAppNavigator
) : DisposingViewModel() {

    @JvmField val currentPassword = PasswordField()
    @JvmField val newPassword = PasswordField()
    @JvmField val confirmPassword = PasswordField()

    /**
     * Has no value until the first submit, so buttonState emits nothing until then.
     */
    val state = MutableLiveData<PasswordState>()

    @JvmField val buttonState: LiveData<ProgressButton.ButtonState> =
        Transformations.map(state, PasswordButtonStateMapper())

    // At least six characters with a digit, a lower-case and an upper-case letter.
    class PasswordField : FieldValidator(R.string.password_validation_error,
        { Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z]).{6,}$").matcher(it.orEmpty()).matches() })

    fun submitChange() {
        // Checks run in order and stop at the first failure, so later fields show no error until
        // earlier ones pass. The current password only has to be non-empty and is given no error
        // text. The confirmation must both match the pattern and equal the new password.
        if (!currentPassword.validateWith({ !it.isNullOrEmpty() }, null) || !newPassword.validateAndShowError()
            || !confirmPassword.validateAndShowError()
            || !confirmPassword.validateWith(
                ValueEqualityChecker(this),
                R.string.confirm_password_not_match_error
            )
        ) {
            return
        }

        changeUserPassword.changePasswordFromPassword(
            UserChangePasswordRequest(
                newPassword.input.value.orEmpty(),
                currentPassword.input.value.orEmpty()
            )
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { state.value = PasswordState.Loading }
            .subscribeBy(onComplete = ::onSuccess, onError = ::onError).track()
    }

    /**
     * Reads the new password's input at call time. For example, a confirmation of "Abc123" against
     * "Abc124" gives false, and the mismatch message is shown.
     */
    private class ValueEqualityChecker(
        private val viewModel: ChangePasswordViewModel
    ) : (String?) -> Boolean {

        override fun invoke(value: String?): Boolean {
            return value == viewModel.newPassword.input.value
        }

    }

    private fun onSuccess() {
        // Idle is set before the restart, so the button returns to ENABLED.
        state.value = PasswordState.Idle
        logoutInteractor.restartApp()
    }

    private fun onError(error: Throwable) {
        state.value = PasswordState.Error(error.toApiException().state)
    }

    class PasswordButtonStateMapper : Function<PasswordState, ProgressButton.ButtonState> {

        /**
         * Error and Idle both map to ENABLED, so the button can be pressed again after a failure.
         */
        override fun apply(state: PasswordState): ProgressButton.ButtonState {
            return if (state is PasswordState.Loading) ProgressButton.ButtonState.LOADING
            else ProgressButton.ButtonState.ENABLED
        }

    }

    sealed class PasswordState {

        object Loading : PasswordState()

        data class Error(val error: AddressDetailsState) : PasswordState()

        object Idle : PasswordState()

    }

}
