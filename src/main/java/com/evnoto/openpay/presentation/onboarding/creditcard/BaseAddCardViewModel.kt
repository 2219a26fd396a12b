/*
 * Backs the add-card form and submits the card. Edits to the four card-entry validators recompute
 * continueButtonState through isInputValid. That value and the three ValidatedInput rules feed
 * formValidity through isFormValid, and formValidity sets state to Ready or Disabled, which
 * loading and buttonState then mirror. submit() runs the subclass's Completable and, on success,
 * sets the shared hasLinkedCreditCard flag. At construction the cached profile is read, and a
 * profile that already has a linked card switches mode to ANOTHER, which changes title and
 * showAnother.
 */
package com.evnoto.openpay.presentation.onboarding.creditcard

import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import app.cardentry.CvvValidator
import app.cardentry.EmptyFieldValidator
import app.cardentry.ExpiryDateValidator
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.utils.FieldValidator as ValidatedInput
import com.evnoto.openpay.presentation.widget.ProgressButton
import errors.AddressDetailsState as AppError
import io.reactivex.Completable
import app.payment2.UserProfile as AddCardResult
import app.payment2.CardType
import app.account2.AddCardUseCase
import app.account2.CacheLoadViewModel as GetUserProfileUseCase
import app.signin.CardNumberValidation
import app.di3.DisposingViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * hasLinkedCreditCard is injected rather than owned, so setting it to true after a successful
 * submit is visible to whoever supplied it.
 */
abstract class BaseAddCardViewModel(
    private val addCard: AddCardUseCase,
    getUserProfile: GetUserProfileUseCase,
    private val hasLinkedCreditCard: MutableLiveData<Boolean>,
) : DisposingViewModel() {

    /**
     * Ready and Disabled come only from formValidity, while Loading, Success and Error come only
     * from submit.
     */
    sealed class ViewState {
        object Ready : ViewState()
        object Loading : ViewState()
        object Disabled : ViewState()
        object Success : ViewState()
        data class Error(val error: AppError) : ViewState()
    }

    val state = MutableLiveData<ViewState>()

    /**
     * The UNKNOWN start is posted, so it is applied on a later main-thread pass.
     * CardNumberValidation receives this same LiveData, and buttonStyle maps its value to an icon.
     */
    protected val cardStatus = MutableLiveData<CardType>().apply { postValue(CardType.UNKNOWN) }

    val loading: LiveData<Boolean> =
        state.map { it is ViewState.Loading }

    /**
     * Every state except Disabled and Loading gives ENABLED, so after Success or Error the button
     * can be pressed again.
     */
    val buttonState = state.map {
        when (it) {
            is ViewState.Disabled -> ProgressButton.ButtonState.DISABLED
            is ViewState.Loading -> ProgressButton.ButtonState.LOADING
            else -> ProgressButton.ButtonState.ENABLED
        }
    }

    /** validation of controls**/
    val cardNumberInput = CardNumberValidation(cardStatus)
    val expiryInput = ExpiryDateValidator()
    val cvvInput = CvvValidator()
    val nameInput = EmptyFieldValidator()

    val cameraIcon = MutableLiveData<Int>().apply { postValue(R.drawable.ic_camera) }

    val buttonStyle = cardStatus.map { it.icon }

    val submitEnabled = MutableLiveData<Boolean>().apply {value = true}

    val continueButtonState =  MediatorLiveData<Boolean>()

    val continueButtonStatus = continueButtonState.map {
        if (it) ProgressButton.ButtonState.ENABLED
        else ProgressButton.ButtonState.DISABLED
    }

    val mode = MutableLiveData<Mode>()

    /**
     * Only ANOTHER selects the subsequent-card title. mode has no initial value, so title and
     * showAnother emit nothing until mode is set.
     */
    val title = mode.map {
        when (it) {
            Mode.ANOTHER -> R.string.link_bank_card_subsequent_title
            else -> R.string.link_bank_card_first_title
        }
    }

    val showAnother = mode.map { it == Mode.ANOTHER }

    val cardNumberRule = ValidatedInput(R.string.general_empty_field_validation_error) {
        !it.isNullOrEmpty()
    }

    /**
     * This check accepts any input, and isFormValid and isValidationPassing both leave this rule
     * out.
     */
    val nameRule = ValidatedInput(0) { true }

    val expiryRule = ValidatedInput(R.string.general_empty_field_validation_error) {
        !it.isNullOrEmpty()
    }

    val cvvRule = ValidatedInput(R.string.general_empty_field_validation_error) {
        !it.isNullOrEmpty()
    }

    val inProgress = MutableLiveData(false)

    val formValidity = MediatorLiveData<Boolean>()

    /**
     * For example, if all three rules hold but expiryInput is invalid, this returns false and
     * validityObserver sets Disabled.
     */
    fun isFormValid(): Boolean = cardNumberRule.isValid &&
            expiryRule.isValid && cvvRule.isValid && isInputValid()

    fun isInputValid(): Boolean {
        val valid = cardNumberInput.isValid && expiryInput.isValid
                && cvvInput.isValid && nameInput.isValid
        return valid
    }

    abstract fun getAddCardObservable(): Completable

    /**
     * The && chain stops at the first failing rule. With an empty card number, only that field
     * shows its error and the expiry and CVV rules are not run.
     */
    open fun isValidationPassing(): Boolean =
        cardNumberRule.validateAndShowError() &&
                expiryRule.validateAndShowError() &&
                cvvRule.validateAndShowError()

    fun submit() {
        // When validation fails, state stays as it was and nothing is subscribed.
        if (!isValidationPassing())
            return

        state.value = ViewState.Loading

        // The work runs on the io scheduler and results come back on the main thread, because the
        // state.value and hasLinkedCreditCard.value setters must run there.
        val disposable = getAddCardObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            {

                state.value = ViewState.Success

                hasLinkedCreditCard.value = true
            },
            {
                // Every failure becomes AppError.Unknown, and the throwable itself is dropped.
                state.value = ViewState.Error(AppError.Unknown)
            })

        disposables.add(disposable)
    }

    // Registered before the init block so it is assigned when observeForever runs
    private val validityObserver = Observer<Boolean> { isValid ->
        state.value = if (isValid == true) ViewState.Ready else ViewState.Disabled
    }

    /** The signed-in customer's cached profile (its residential address), once read. */
    val addCardResult = MutableLiveData<AddCardResult>()

    init {
        // observeForever has no lifecycle owner, so this observer stays attached until onCleared
        // removes it.
        formValidity.observeForever(validityObserver)

        // Both mediators start at false through postValue, which takes effect on a later
        // main-thread pass rather than immediately.
        continueButtonState.postValue(false)

        continueButtonState.addSource(cardNumberInput.input) {
            continueButtonState.value = isInputValid()
        }
        continueButtonState.addSource(expiryInput.input) {
            continueButtonState.value = isInputValid()

        }
        continueButtonState.addSource(cvvInput.input) {
            continueButtonState.value = isInputValid()

        }
        continueButtonState.addSource(nameInput.input) {
            continueButtonState.value = isInputValid()
        }
        formValidity.postValue(false)
        // Because formValidity is observed forever and has continueButtonState as a source, the
        // whole mediator chain stays active, and the input callbacks fire even when no view is
        // observing.
        formValidity.addSource(continueButtonState) {
            formValidity.value = isFormValid()
        }
        formValidity.addSource(cardNumberRule.input) {
            formValidity.value = isFormValid()
        }
        formValidity.addSource(expiryRule.input) {
            formValidity.value = isFormValid()
        }
        formValidity.addSource(cvvRule.input) {
            formValidity.value = isFormValid()
        }

        // A failed read is only printed. If the profile has no linked card, mode is never set, not
        // even to FIRST.
        disposables.add(getUserProfile.loadCachedData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ profile ->
                addCardResult.value = profile
                if (profile.hasLinkedCreditCard) {
                    mode.value = Mode.ANOTHER
                }
            }, { it.printStackTrace() }))

    }

    /**
     * This method is final so that no subclass can skip removing the forever observer.
     */
    final override fun onCleared() {
        formValidity.removeObserver(validityObserver)

        super.onCleared()
    }

    @Keep
    enum class Mode {
        FIRST, ANOTHER
    }
}
