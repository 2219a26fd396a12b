/*
 * Backs the email code entry screen. The init block reads user details synchronously, posts the
 * email, and seeds one empty digit and one false error flag for each CodeRange value. validateCode
 * checks every digit, flags the bad ones, joins the digits in CodeRange order and runs the
 * validation use case. It moves validateState from Loading to Idle, or to Error, and sets
 * emailVerified on success. resendCode follows the same Loading/Idle/Error pattern on sendState,
 * and both subscriptions are kept in the inherited disposables.
 */
package onboarding.email

import androidx.databinding.ObservableArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.account2.GetUserDetails
import app.account.SessionClearSource
import app.account2.ValidateEmailCodeUseCase
import app.di3.DisposingViewModel
import app.typeanno.CodeRange
import failure.toState
import errors.AddressDetailsState
import io.reactivex.android.schedulers.AndroidSchedulers

class EmailVerificationViewModel(
    private val sendVerificationEmail: SessionClearSource,
    private val validateEmailCode: ValidateEmailCodeUseCase,
    getUserDetails: GetUserDetails,
    private val emailVerified: MutableLiveData<Boolean>,
    val onboardingComplete: LiveData<Boolean>,
) : DisposingViewModel() {

    sealed class ViewState {
        data class Error(val error: AddressDetailsState) : ViewState()
        object Loading : ViewState()
        object Idle : ViewState()
    }

    val sendState = MutableLiveData<ViewState>()

    val validateState = MutableLiveData<ViewState>()

    val userEmail = MutableLiveData<String?>()


    /**
     * Keys come from CodeRange.values; init sets each one to an empty string.
     */
    val codeDigits: ObservableArrayMap<Int, String> = ObservableArrayMap()

    val digitErrors: ObservableArrayMap<Int, Boolean> = ObservableArrayMap()

    init {
        val user = getUserDetails.execute()
        // postValue may be called from any thread; observers get the value later on the main
        // thread.
        userEmail.postValue(user.email)

        for (digit in CodeRange.values) {
            codeDigits[digit] = ""
        }

        for (digit in CodeRange.values) {
            digitErrors[digit] = false
        }
    }

    // True while a code validation request is running.
    val isValidating = Transformations.map(validateState) { it is ViewState.Loading }

    fun validateCode() {
        var isValid = true
        for (digit in CodeRange.values) {
            // A missing entry counts as empty. The loop goes on after a failure, so every bad
            // field is flagged in one pass.
            if (!DigitValidator(codeDigits[digit] ?: "")) {
                digitErrors[digit] = true
                isValid = false
            }
        }

        if (!isValid) return
        // Digits are joined in CodeRange.values order; entries "4", "2", "7" give "427".
        val code = StringBuilder().also { builder ->
            for (digit in CodeRange.values) {
                builder.append(codeDigits[digit])
            }
        }.toString()




        validateState.value = ViewState.Loading
        validateEmailCode.execute(code)
            .subscribe(
                {
                    // The injected emailVerified instance is updated, so other holders of it see
                    // the verification.
                    emailVerified.value = true
                    validateState.value = ViewState.Idle
                },
                { validateState.value = ViewState.Error(it.toState()) }
            )
            .also { disposables.add(it) }
    }

    fun resendCode() {
        sendState.value = ViewState.Loading
        // Results are moved to the main thread because the callbacks set LiveData values directly.
        sendVerificationEmail.clearSession()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { sendState.value = ViewState.Idle },
                { sendState.value = ViewState.Error(it.toState()) }
            )
            .also { disposables.add(it) }
    }
}
