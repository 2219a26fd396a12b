/*
 * Holds the state of phone entry and SMS code confirmation. The requestCode and submit actions
 * each check the phone number first. They then run an Rx call off the main thread and report
 * Loading, then Idle or Failure, on their own EventLiveData. Derived LiveData map those states to
 * loading flags and a button state. Per-position maps hold the typed code digits and their error
 * flags.
 */
package app.onboarding

import androidx.databinding.ObservableArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.account2.OrdersUseCase
import app.account2.PageUseCase
import app.config2.BuildRegionAuthority
import app.di3.DisposingViewModel
import app.typeanno.CodeRange
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.utils.EventLiveData
import com.evnoto.openpay.presentation.widget.ProgressButton.ButtonState
import errors.AddressDetailsState
import errors.Failures
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import phone.PhoneNumberValidator

class EnterPhoneViewModel(
    private val requestSmsCode: OrdersUseCase,
    private val confirmPhone: PageUseCase,
    val isMobileVerified: MutableLiveData<Boolean>,

    val isOnboardingComplete: LiveData<Boolean>
) : DisposingViewModel() {

    val stateChanges = EventLiveData<State>()

    /**
     * Mapped from stateChanges only, so it reflects requestCode and not submit.
     */
    val isLoading: LiveData<Boolean> = stateChanges.map { it is State.Loading }
    val buttonState: LiveData<ButtonState> = stateChanges.map {
        when (it) {
            is State.Loading -> ButtonState.LOADING
            else -> ButtonState.ENABLED
        }
    }
    /**
     * Reports the state of submit, kept apart from the SMS request state.
     */
    val submitState = EventLiveData<State>()
    val isSubmitLoading: LiveData<Boolean> = submitState.map { it is State.Loading }
    val phoneDigits = ObservableArrayMap<Int, String>()
    val digitErrors = ObservableArrayMap<Int, Boolean>()

    val phoneNumber = MutableLiveData<String>()
    val phoneInvalid = MutableLiveData<Boolean>()

    /**
     * The value 0 means no message to show.
     */
    val errorMessage: LiveData<Int> = phoneInvalid.map {
        if (it) R.string.phone_validation_error else 0
    }


    /**
     * Seeds every code position with an empty digit and no error, so bindings find a value for
     * each key.
     */
    init {
        CodeRange.CodeValues.positions.forEach {
            phoneDigits.put(it, "")
        }
        CodeRange.CodeValues.positions.forEach {
            digitErrors.put(it, false)
        }
        phoneInvalid.postValue(false)
    }

    fun submit() {
        if (!isPhoneValid()) return

        var isValid = true
        // Every position is checked rather than stopping at the first failure, so each bad field
        // is flagged at once.
        CodeRange.CodeValues.positions.forEach { letterPos ->
            val letter = phoneDigits.getOrDefault(letterPos, "")
            if (!validator(letter)) {
                digitErrors[letterPos] = true
                isValid = false
            }
        }
        if (!isValid) return

        val concat = StringBuilder()
        // Joins the digits in position order; for example, "1", "2", "3", "4" give "1234".
        CodeRange.CodeValues.positions.forEach {
            concat.append(phoneDigits.getOrDefault(it, ""))
        }
        val code = concat.toString()
        // If phoneNumber holds null, submit ends without changing any state.
        phoneNumber.value?.let { no ->
            submitState.value = State.Loading
            // A successful confirmation sets isMobileVerified before returning submitState to
            // Idle.
            disposables.add(
                confirmPhone.confirmPhone(no, code)
                    .ignoreElement()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { isMobileVerified.value = true; submitState.value = State.Idle },
                        { submitState.value = State.Failure(Failures.fromThrowable(it)) }
                    )
            )
        }
    }

    fun requestCode() {
        if (!isPhoneValid()) return
        phoneNumber.value?.let { no ->
            stateChanges.value = State.Loading
            disposables.add(
                requestSmsCode.postSmsCode(no)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { stateChanges.value = State.Idle },
                        { stateChanges.value = State.Failure(Failures.fromThrowable(it)) }
                    )
            )
        }
    }

    private fun isPhoneValid(): Boolean {
        val isValidNumber: (String?) -> Boolean = PhoneNumberValidator(BuildRegionAuthority)::number
        // A failed check sets phoneInvalid to true, which shows the validation error through
        // errorMessage.
        if (!isValidNumber(phoneNumber.value)) {
            phoneInvalid.value = true
            return false
        }
        return true
    }

    sealed class State {
        object Idle : State()
        object Loading : State()
        data class Failure(val error: AddressDetailsState) : State() {
            /**
             * The Failure prefix is replaced by Error in the text form.
             */
            override fun toString(): String = "Error(error=$error)"
        }
    }
}
