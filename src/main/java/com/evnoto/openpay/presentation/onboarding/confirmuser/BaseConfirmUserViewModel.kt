/*
 * Drives the sign-up screens that collect a user's name, email, password, birth date and home
 * address, and publishes their progress through LiveData streams. An address is entered in one of
 * two ways: a debounced search fills a list of matches, or a typed form is validated and looked
 * up, then either kept as typed or offered as matches. Both ways end in keepAddress, which saves
 * the address and routes to the check screen. The email step validates the name and email fields,
 * asks whether the email may register and reports the answer through viewModelState. Mediators
 * recompute button and validity state when their source fields change, and handleError maps failed
 * remote calls to an API error state.
 */
package com.evnoto.openpay.presentation.onboarding.confirmuser

import app.account3.AddressLocationDetails
import app.account3.AddressSearchSuggestion
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import errors.AddressDetailsState as ApiError
import errors.ApiException
import app.di3.DisposingViewModel
import com.evnoto.openpay.BuildConfig
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.utils.DateUtils
import com.evnoto.openpay.presentation.utils.EventLiveData
import com.evnoto.openpay.presentation.utils.FieldValidator
import com.evnoto.openpay.presentation.widget.ProgressButton
import datetime.DateTimeUtil
import io.reactivex.rxkotlin.addTo
import extensions.formatDate
import app.account.AddressSearch
import app.account.AddressSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import app.bindings.mapLiveData
import androidx.lifecycle.Observer
import app.payment2.AustralianState
import app.payment2.Gender
import navigation.NavDestination
import onboarding.AddressLine1State
import onboarding.DateOfBirthState
import onboarding.EmailValidator
import onboarding.PostcodeState
import onboarding.SuburbState
import app.config2.Region
import app.config2.RegionAuthority
import app.data.UserExistenceRequest
import app.lodging.UserCreateResponse
import app.lodging.UserExistenceResponse
import app.lodging.VerifyDvsResponse
import timber.log.Timber
import ui.UserAddressHolder
import app.account2.UserEmailUseCase
import app.account2.UserEmailViewModel
import app.validation.BirthDateRules
import app.validation.DefaultTextValidator
import app.validation.FieldValidators

/**
 * Also a LifecycleObserver, so a host must register it with a lifecycle for onResume to run. Rx
 * subscriptions go into the inherited disposables.
 */
abstract class BaseConfirmUserViewModel constructor(
    val communications: MutableLiveData<Boolean>,
    val searchAddressInteractor: AddressSearch,
    val getAddressDetailsInteractor: AddressSource,
    val userAddressHolder: UserAddressHolder,
    val createUser: UserEmailUseCase,
    val checkUserExistence: UserEmailViewModel,
    val addressValidator: FieldValidators,
    val userBirthdayValidator: BirthDateRules,
    val regionAuthority: RegionAuthority,
    val dateTimeUtil: DateTimeUtil
) : DisposingViewModel(), LifecycleObserver {
    /**
     * The shape of the address read back from the kept address, built by toAddressFieldType: AU
     * and US addresses use Au, which has a state but no second line, and UK uses Uk, which has a
     * second line but no state.
     */
    sealed class AddressFieldType {
        data class Au(val address: String, val suburb: String, val state: String, val postcode: String) : AddressFieldType()
        data class Uk(val address1: String, val address2: String, val town: String, val postcode: String) : AddressFieldType()
    }

    /**
     * Only Busy affects buttonState (LOADING), and only while isLoading is not true;
     * setFocusToEditText sets Idle.
     */
    sealed class ViewState {
        object Idle : ViewState()
        object Busy : ViewState()
        data class Success(var userCreateResponse: UserCreateResponse) : ViewState()
        data class NoMoreAttemptsLeft(var attemptsRemainingCount: Int) : ViewState()
        data class Error(val error: ApiError, val tempCustomerId: Int? = null) : ViewState()
    }

    sealed class ActionState {
        data class Success(var userCreateResponse: VerifyDvsResponse) : ActionState()
        data class Failure(val remainingAttempts: Int) : ActionState()
        data class Error(val error: ApiError) : ActionState()
    }

    sealed class NavigationEvent {
        object Complete : NavigationEvent()
        object Back : NavigationEvent()
        object Next : NavigationEvent()
    }

    /**
     * register moves this from Loading to Completed, Submitted or Failed, and init posts Idle.
     */
    sealed class ViewModelState {
        object Loading : ViewModelState()
        object Ready : ViewModelState()
        object Submitted : ViewModelState()
        data class Error(val error: ApiError) : ViewModelState()
        object Cancelled : ViewModelState()
        object Idle : ViewModelState()
        object Completed : ViewModelState()
        data class Failed(val error: ApiError) : ViewModelState()
    }

    var timestamp: Long? = null

    /**
     * Set only by keepAddress; onResume and restoreAddress read it back.
     */
    var selectedAddressDetails: AddressLocationDetails? = null

    var tempCustomerId: String? = null

    val viewState: EventLiveData<ViewState> = EventLiveData()

    val viewModelState: EventLiveData<ViewModelState> = EventLiveData()

    val actionState: EventLiveData<ActionState> = EventLiveData()

    /**
     * True while an address lookup or search runs. buttonState, footerViewState and manualSelected
     * all follow it.
     */
    val isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Starts DISABLED until viewState or isLoading first emits, then follows currentButtonState.
     */
    val buttonState: MediatorLiveData<ProgressButton.ButtonState> = MediatorLiveData<ProgressButton.ButtonState>().apply {
        value = ProgressButton.ButtonState.DISABLED
        addSource(viewState) { value = currentButtonState(this@BaseConfirmUserViewModel) }
        addSource(isLoading) { value = currentButtonState(this@BaseConfirmUserViewModel) }
    }

    val buttonStateSource = viewModelState.mapLiveData(ButtonStateMapper())

    val addressLine1Field = AddressLine1State()
    val suburbField = SuburbState()
    val postcodeField = PostcodeState()

    /**
     * Emits the joined address each time one of the three inputs changes, e.g. "  12 Main St ",
     * "", "2000" gives "12 Main St 2000".
     */
    val addressFieldsValid = MediatorLiveData<String>().apply {
        addSource(addressLine1Field.input) { value = address(this@BaseConfirmUserViewModel) }
        addSource(suburbField.input) { value = address(this@BaseConfirmUserViewModel) }
        addSource(postcodeField.input) { value = address(this@BaseConfirmUserViewModel) }
    }

    /**
     * Starts false, so addressFieldsValidity stays false until something sets this true.
     */
    val canSearchAddress: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    val dateOfBirthState = DateOfBirthState(userBirthdayValidator)

    // address
    // The address steps (search -> picked match, or typed in full -> the search's matches -> check -> the ID document), as the
    // first commit's merged lambdas (app.ui.confirmuser ConfirmUserStateConsumer/ConfirmUserConsumer, ClickListener case 19,
    // ActionClickListener case 6, AddressItemClickListener case 2) do them.
    sealed class AddressDetails {
        data class AuAddress(val location: String, val region: String, val country: String, val postCode: String) : AddressDetails()
        data class UkAddress(val location: String, val region: String, val country: String, val postCode: String) : AddressDetails()
    }

    /** The address screens' routes on (search, select and check screens). */
    val config = EventLiveData<NavDestination>()
    /** The search's matches, offered under the search field. */
    val navigationActions: LiveData<List<AddressSearchSuggestion>> get() = suggestionList
    /**
     * footerViewState and manualSelected are the same stream as isLoading, not separate state.
     */
    val footerViewState: LiveData<Boolean> get() = isLoading
    val manualSelected: LiveData<Boolean> get() = isLoading
    /**
     * error and requestErrors both expose errorEvent, which handleError fills.
     */
    val error: LiveData<ApiError> get() = errorEvent
    val requestErrors: LiveData<ApiError> get() = errorEvent
    val addresses: List<AddressSearchSuggestion> get() = addressSuggestions
    /** The kept address, a line each, for the check screen (filled on its resume). */
    val uiEvents: LiveData<String> get() = suggestions
    val addressLine1Error get() = addressLine1Validator
    val addressLine2Error get() = addressLine2Validator
    val cityError get() = suburbValidator
    val postcodeError get() = postcodeValidator
    val stateError get() = stateValidator
    /**
     * The region enum's name, such as "AU" or "UK".
     */
    val country: String get() = regionAuthority.getRegion().name
    /** The address as typed in full, while the screen of the search's matches for it shows. */
    var typedAddress: AddressLocationDetails? = null
    /**
     * The key returned with a looked-up match. It is cleared when an address is kept as typed,
     * because that address was never looked up.
     */
    var addressKey: String? = null

    /** Asks the search screen to focus its field (and show the keyboard). */
    fun setFocusToEditText() {
        // Setting Idle also makes buttonState recompute, because viewState is one of its sources.
        viewState.value = ViewState.Idle
    }

    /** A match picked: read in full, kept, then checked. */
    fun onAddressSelected(suggestion: AddressSearchSuggestion) {
        // Looks up the full details by the match's id, shows loading around the call, then keeps
        // the address and routes through config. A failure goes to errorEvent through handleError.
        getAddressDetailsInteractor.getAddress(suggestion.id)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoading.value = true }
            .doFinally { isLoading.value = false }
            .subscribe({ details ->
                addressKey = details.key
                keepAddress(details.addressLocationDetails, config)
            }, { handleError(this, it) })
            .addTo(disposables)
    }

    /** The search screen's "type it in full" opens the form; on the matches' screen, the address as typed is kept. */
    fun onManualAddressSelected() {
        val typed = typedAddress
        // No typed address is pending, so the press opens the edit form instead of keeping
        // anything.
        if (typed == null) config.value = AddressRoute(R.id.openConfirmUserAddressEditFragment)
        else {
            addressKey = null
            keepAddress(typed, config)
        }
    }

    fun onStateEditTextChanged(labelResId: Int) {
        // Maps a state label resource to its AustralianState. A label that matches none gives
        // null, which makes stateValidator fail.
        stateSelection.value = AustralianState.values().firstOrNull { it.displayName == labelResId }
    }

    /** The form's address, when its fields pass, is looked up: no match keeps it as typed, else the matches are offered. */
    fun onAddressManuallyEditedChanged() {
        // map runs every validator rather than stopping at the first failure, so each bad field
        // shows its error at once. The state is checked only in AU; elsewhere that entry is simply
        // true.
        val fields = listOf(addressLine1Validator, addressLine2Validator, suburbValidator, postcodeValidator).map { it.validateAndShowError() } +
            (regionAuthority.getRegion() != Region.AU || stateValidator.validateAndShowError())
        if (fields.contains(false)) return
        val typed = buildAddress()
        searchAddressInteractor.search(listOfNotNull(typed.addressLine1, typed.addressLine2, typed.locality, typed.state, typed.postCode).joinToString(" "))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoading.value = true }
            .doFinally { isLoading.value = false }
            .subscribe({ matches ->
                typedAddress = null
                addressSuggestions = matches
                // No match keeps the address as typed and routes through navigation to the check
                // screen, with no lookup key.
                if (matches.isEmpty()) {
                    addressKey = null
                    keepAddress(typed, navigation)
                } else {
                    // Remembered so that onManualAddressSelected on the matches screen can keep
                    // this typed address.
                    typedAddress = typed
                    navigation.value = AddressRoute(R.id.openConfirmUserAddressSelectFragment)
                }
            }, { handleError(this, it) })
            .addTo(disposables)
    }

    fun getAddressDetails(country: String): AddressDetails {
        val address = typedAddress ?: buildAddress()
        // A blank second line is dropped, e.g. "1 High St", "", "Leeds" gives "1 High St, Leeds".
        val location = listOfNotNull(address.addressLine1, address.addressLine2?.takeIf { it.isNotBlank() }, address.locality).joinToString(", ")
        // The UK result has an empty region because UK addresses carry no state; AU and US use the
        // state or "".
        return if (regionAuthority.getRegion() == Region.UK) AddressDetails.UkAddress(location, "", country, address.postCode)
        else AddressDetails.AuAddress(location, address.state.orEmpty(), country, address.postCode)
    }

    /**
     * The one place an address is kept: it is stored here and in userAddressHolder, then the given
     * route stream is sent to the check screen. Callers pass config or navigation, depending on
     * which stream their screen observes.
     */
    private fun keepAddress(address: AddressLocationDetails, routes: EventLiveData<NavDestination>) {
        selectedAddressDetails = address
        userAddressHolder.save(address)
        routes.value = AddressRoute(R.id.openConfirmUserAddressCheckFragment)
    }

    /** Goes on by an action of the sign-up's navigation graph. */
    class AddressRoute(val actionId: Int) : NavDestination {
        /**
         * Resolves the NavController from the hosting fragment and runs the stored action id on
         * it.
         */
        override fun perform(navController: navigation.NavController) =
            androidx.navigation.fragment.NavHostFragment.findNavController(navController.fragment).navigate(actionId)
    }
    // end of address
    @JvmField val firstNameField = FieldValidator(R.string.account_setup_first_name_error, DefaultTextValidator::isValidName)
    /**
     * Optional field: blank input passes, and anything else must be a valid name.
     */
    val middleNameField = FieldValidator(R.string.medicare_middle_name_error) { it.isNullOrBlank() || DefaultTextValidator.isValidName(it) }
    val lastNameField = FieldValidator(R.string.account_setup_last_name_error, DefaultTextValidator::isValidName)
    /**
     * Always passes, and its error resource is 0.
     */
    val mobileNumberField = FieldValidator(0) { true }
    var requestId: String? = null
    /**
     * Built with the inverse of BuildConfig.QA, so the check differs between QA and other builds.
     */
    val emailField: FieldValidator = FieldValidator(R.string.email_address_validation_error, EmailValidator(!BuildConfig.QA)::isValid)
    @JvmField val passwordField = FieldValidator(R.string.password_validation_error, DefaultTextValidator::isStrongPassword)
    @JvmField val confirmPasswordField = FieldValidator(R.string.password_validation_error, DefaultTextValidator::isStrongPassword)

    val accountType = MutableLiveData<Gender>()

    /**
     * Both coordinates start at 0.0 until something sets them.
     */
    val latitude = MutableLiveData<Double>().apply {
        value = 0.0
    }
    val longitude = MutableLiveData<Double>().apply {
        value = 0.0
    }

    val confirmPasswordMatch = EventLiveData<Boolean>()

    val errorState = MutableLiveData<ApiError>()

    /**
     * True only when hasInvalidFields is false. It recomputes when any field's error or
     * canSearchAddress changes.
     */
    val addressFieldsValidity = MediatorLiveData<Boolean>().apply {
        addSource(addressLine1Field.error) { value = !hasInvalidFields(this@BaseConfirmUserViewModel) }
        addSource(suburbField.error) { value = !hasInvalidFields(this@BaseConfirmUserViewModel) }
        addSource(postcodeField.error) { value = !hasInvalidFields(this@BaseConfirmUserViewModel) }
        addSource(emailField.error) { value = !hasInvalidFields(this@BaseConfirmUserViewModel) }
        addSource(canSearchAddress) { value = !hasInvalidFields(this@BaseConfirmUserViewModel) }
    }

    /**
     * Does nothing with its values. Being observed forever keeps addressFieldsValidity active, and
     * a MediatorLiveData only listens to its sources while active.
     */
    private val navigationEvents = Observer<Boolean> { }

    val addressFieldType = MutableLiveData<AddressFieldType>()

    val suggestions = MutableLiveData<String>()

    init {
        // Sets the communications flag by region: true for AU, false for UK and US.
        communications.value = when (regionAuthority.getRegion()) {
            Region.AU -> true
            Region.UK,
            Region.US -> false
        }
        // Empty strings rather than null, so readers of these inputs see a value from the start.
        emailField.input.value = ""
        addressLine1Field.input.value = ""
        suburbField.input.value = ""
        postcodeField.input.value = ""
        dateOfBirthState.dateField.input.value = ""
        // postValue delivers Idle later on the main thread, not during construction.
        viewModelState.postValue(ViewModelState.Idle)
        // Must be undone in onCleared, since a forever observer is never removed by a lifecycle.
        addressFieldsValidity.observeForever(navigationEvents)
    }

    val navigation = EventLiveData<NavDestination>()

    val errorEvent = EventLiveData<ApiError>()

    val queryText: PublishSubject<String> = PublishSubject.create()

    val genderState = MutableLiveData(false)

    /**
     * Starts at Next, and restoreAddress switches it to Back.
     */
    val navigationState = MutableLiveData<NavigationEvent>(NavigationEvent.Next)

    val suggestionList = MutableLiveData<List<AddressSearchSuggestion>>()

    /**
     * Each query sets isLoading, then waits until no new text arrives for 400 ms on the io
     * scheduler. A query that fails MinLengthQueryCheck clears loading and is dropped.
     * switchMapMaybe cancels a search still running when a newer query arrives. A failed search is
     * reported and turned into completion, so one error does not end the stream. Matches land in
     * suggestionList on the main thread.
     */
    init {
        // Debounced address search driven by the typed query text.
        queryText.hide()
            .doOnNext { isLoading.postValue(true) }
            .debounce(400L, TimeUnit.MILLISECONDS, Schedulers.io())
            .filter { MinLengthQueryCheck(it.trim()).also { ok -> if (!ok) isLoading.postValue(false) } }
            .map { it.trim() }
            .switchMapMaybe { query ->
                searchAddressInteractor.search(query).doOnSuccess { isLoading.postValue(false) }
                    .toMaybe()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { isLoading.value = false; handleError(this, it) }
                    .onErrorComplete()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { suggestionList.value = it }
            .doOnError { handleError(this, it) }
            .ignoreElements()
            .subscribe({ }, { })
            .addTo(disposables)
    }

    /**
     * The address validators are declared after both init blocks. The getters and methods above
     * reach them only when called, after construction.
     */
    val addressLine1Validator = FieldValidator(R.string.address_address1_validation_error, ValidateAddressLine1Reference(this))
    val addressLine2Validator = FieldValidator(0, AnyAddressMatcher(DefaultTextValidator))
    val suburbValidator = FieldValidator(R.string.address_suburb_validation_error, SuburbValidatorReference(addressValidator))
    val postcodeValidator = FieldValidator(R.string.address_postcode_validation_error, PostcodeValidatorReference(this))
    val stateSelection = MutableLiveData<AustralianState>()
    /**
     * Passes only when a state is chosen through onStateEditTextChanged, whatever the text in its
     * own input.
     */
    val stateValidator = FieldValidator(R.string.address_state_validation_error, { stateSelection.value != null })

    /**
     * register goes ahead only when this is exactly true.
     */
    val termsAccepted = MutableLiveData(false)

    /**
     * The latest matches for the typed form. Each search in onAddressManuallyEditedChanged
     * replaces them, even with an empty list.
     */
    var addressSuggestions: List<AddressSearchSuggestion> = emptyList()

    val verified = MutableLiveData(false)

    /**
     * Does nothing until an address is kept. Then it rebuilds the region-shaped fields and the
     * check screen's text on every resume.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        selectedAddressDetails?.let { addressDetails ->
            addressFieldType.value = toAddressFieldType(addressDetails)
            if (selectedAddressDetails == null) selectedAddressDetails = userAddressHolder.getAddress()
            val address = requireNotNull(selectedAddressDetails)
            // Null parts are skipped, e.g. "1 High St", null, "Leeds", null, "LS1 1AA" gives three
            // lines: "1 High St", "Leeds" and "LS1 1AA".
            suggestions.value = arrayOf(address.addressLine1, address.addressLine2, address.locality, address.state, address.postCode)
                .filterNotNull()
                .joinToString("\n")
        }
    }

    fun buildAddress(): AddressLocationDetails {
        return when (regionAuthority.getRegion()) {
            // AU and US take the state's apiName from stateSelection, which is null when no state
            // is chosen.
            Region.AU,
            Region.US -> {
                AddressLocationDetails(
                    addressLine1 = requireNotNull(addressLine1Validator.input.value),
                    addressLine2 = addressLine2Validator.input.value,
                    locality = requireNotNull(suburbValidator.input.value),
                    state = stateSelection.value?.apiName,
                    postCode = requireNotNull(postcodeValidator.input.value)
                )
            }
            Region.UK -> {
                AddressLocationDetails(
                    addressLine1 = requireNotNull(addressLine1Validator.input.value),
                    addressLine2 = addressLine2Validator.input.value,
                    locality = requireNotNull(suburbValidator.input.value),
                    state = null,
                    postCode = requireNotNull(postcodeValidator.input.value)
                )
            }
        }
    }

    /**
     * The Au shape drops the second line, and the Uk shape drops the state; nulls become "".
     */
    fun toAddressFieldType(address: AddressLocationDetails): AddressFieldType {
        return when (regionAuthority.getRegion()) {
            Region.AU,
            Region.US -> {
                AddressFieldType.Au(
                    address.addressLine1,
                    address.locality,
                    address.state ?: "",
                    address.postCode
                )
            }
            Region.UK -> {
                AddressFieldType.Uk(
                    address.addressLine1,
                    address.addressLine2 ?: "",
                    address.locality,
                    address.postCode
                )
            }
        }
    }

    // The email step: the names and email filled in and the terms accepted, then whether the email may register
    fun register() {
        // Every field is validated so that all errors show. A failure, or terms not accepted, ends
        // the call without a request.
        val fields = listOf(firstNameField, middleNameField, lastNameField, emailField).map { it.validateAndShowError() }
        if (fields.contains(false) || termsAccepted.value != true) return
        val request = UserExistenceRequest(
            email = emailField.input.value.orEmpty().trim()
        )
        // Set before the call, so observers see Loading while the check runs on the io scheduler.
        viewModelState.value = ViewModelState.Loading
        disposables.add(
            checkUserExistence.invoke2(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: UserExistenceResponse ->
                    viewModelState.value = if (response.canRegister == true) ViewModelState.Completed else ViewModelState.Submitted
                }, { error -> viewModelState.value = ViewModelState.Failed((error as? ApiException)?.state ?: ApiError.ApiResultUnknownFailure) })
        )
    }

    fun validateConfirmPassword() {
        // && stops at a failing password, so the confirm field is not checked and shows no error
        // then. Otherwise it must equal the password's input.
        confirmPasswordMatch.value =
            passwordField.validateAndShowError() && confirmPasswordField.validateWith({ input: String? -> input == passwordField.input.value }, R.string.confirm_password_not_match_error)
    }

    override fun onCleared() {
        // Removes the forever observer added in init before the base class clears its state.
        addressFieldsValidity.removeObserver(navigationEvents)
        super.onCleared()
    }

    /**
     * Copies the kept address back into the form, with its state text put in stateValidator's
     * input. It signals Back even when no address is kept.
     */
    fun restoreAddress() {
        selectedAddressDetails?.let { address ->
            addressLine1Validator.input.value = address.addressLine1
            addressLine2Validator.input.value = address.addressLine2
            suburbValidator.input.value = address.locality
            postcodeValidator.input.value = address.postCode
            stateValidator.input.value = address.state
        }
        navigationState.value = NavigationEvent.Back
    }

    companion object {
        @JvmStatic
        fun handleError(model: BaseConfirmUserViewModel, error: Throwable) {
            Timber.e(error)
            model.errorEvent.value = if (error is ApiException) {
                error.state
            } else {
                ApiError.ApiResultUnknownFailure
            }
        }

        @JvmStatic
        fun getFormattedDate(model: BaseConfirmUserViewModel, date: String?): String? {
            return date?.let {
                DateUtils.Formatter.parseDate(it, "dd/MM/yyyy")
                    ?.let { parsed -> formatDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", parsed) }
                    .orEmpty()
            }
        }

        /**
         * Joins the trimmed field values with single spaces, skipping blank ones.
         */
        @JvmStatic
        fun address(model: BaseConfirmUserViewModel): String = listOf(
            model.addressLine1Field.input.value.orEmpty().trim(),
            model.suburbField.input.value.orEmpty().trim(),
            model.postcodeField.input.value.orEmpty().trim()
        )
            .filter { !it.isBlank() }
            .joinToString(" ")

        /**
         * True while any field reports an error or [canSearchAddress] is false.
         * A missing error on the second field counts as valid.
         */
        @JvmStatic
        fun hasInvalidFields(model: BaseConfirmUserViewModel): Boolean {
            return !(
                model.addressLine1Field.error.value == false &&
                    model.suburbField.error.value != true &&
                    model.postcodeField.error.value == false &&
                    model.emailField.error.value == 0 &&
                    model.canSearchAddress.value != false
                )
        }

        @JvmStatic
        fun currentButtonState(model: BaseConfirmUserViewModel): ProgressButton.ButtonState {
            // The loading check comes first, so a running lookup disables the button even while
            // viewState is Busy.
            return when {
                model.isLoading.value == true -> ProgressButton.ButtonState.DISABLED
                model.viewState.value is ViewState.Busy -> ProgressButton.ButtonState.LOADING
                else -> ProgressButton.ButtonState.ENABLED
            }
        }
    }
}
