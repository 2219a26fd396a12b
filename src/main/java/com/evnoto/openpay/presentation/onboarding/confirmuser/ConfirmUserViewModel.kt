/*
 * Runs the identity-document step of sign-up: the chosen document type, each document's input
 * fields and validators, and the enabled state of each document's button. loadDvsFlag fills state
 * with Loading and then Success(flag) or Error. That flag decides whether Continue can be pressed
 * and whether any document details go into the outgoing request. submit either sends a standalone
 * verification built from the document fields alone and publishes the answer on actionState, or
 * builds a full UserCreateRequest from the inherited name, contact, address and birth-date fields
 * and emits Complete on success. Each per-document helper yields a value only when the flag is on
 * and its type is selected, so a request carries at most one document's details.
 */
package com.evnoto.openpay.presentation.onboarding.confirmuser

import app.account.AddressSearch
import app.account.AddressSource
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.utils.DateUtils
import com.evnoto.openpay.presentation.utils.EventLiveData
import com.evnoto.openpay.presentation.utils.FieldValidator
import com.evnoto.openpay.presentation.widget.ProgressButton.ButtonState
import app.config2.FeatureAuthority
import app.config2.RegionAuthority
import extensions.formatDate as formatDateTime
import errors.ApiException
import datetime.DateTimeUtil
import errors.AddressDetailsState
import app.forms.FormField
import app.forms.ValidatedField
import app.payment2.AustralianState
import app.payment2.Gender
import app.payment2.IdentityDocumentType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import app.data.UserCreateRequest
import app.data.VerifyStandaloneIdentityRequest
import app.lodging.VerifyDvsResponse
import android.content.Context
import ui.SignUpUserArgs
import ui.UserAddressHolder
import app.account2.CardViewModel
import app.account2.SettingsViewModel
import app.account2.UserEmailUseCase
import app.account2.UserEmailViewModel
import app.validation.BirthDateRules
import app.validation.ExpiryDateValidator
import app.validation.FieldValidators
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/**
 * Only standaloneVerification, getDVSFlag, medicareCardValidator and featureAuthority are kept as
 * properties here; the rest go to BaseConfirmUserViewModel, and methods below reach them through
 * inherited members such as userAddressHolder, dateTimeUtil and createUser.
 */
class ConfirmUserViewModel(
    communications: MutableLiveData<Boolean>,
    searchAddressInteractor: AddressSearch,
    getAddressDetailsInteractor: AddressSource,
    userAddressHolder: UserAddressHolder,
    createUser: UserEmailUseCase,
    checkUserExistence: UserEmailViewModel,
    private val standaloneVerification: SettingsViewModel,
    private val getDVSFlag: CardViewModel,
    addressValidator: FieldValidators,
    userBirthdayValidator: BirthDateRules,
    private val medicareCardValidator: ExpiryDateValidator,
    private val featureAuthority: FeatureAuthority,
    regionAuthority: RegionAuthority,
    dateTimeUtil: DateTimeUtil,
) : BaseConfirmUserViewModel(
    communications,
    searchAddressInteractor,
    getAddressDetailsInteractor,
    userAddressHolder,
    createUser,
    checkUserExistence,
    addressValidator,
    userBirthdayValidator,
    regionAuthority,
    dateTimeUtil,
) {
    /**
     * apiValue is the text medicareColourFor puts in requests, e.g. GREEN gives "Green"; the
     * colour also picks which expiry rule validateMedicareExpiryDate applies.
     */
    enum class MedicareCardColour(private val apiValue: String) {
        YELLOW("Yellow"),
        GREEN("Green"),
        BLUE("Blue");

        fun getApiValue(): String = apiValue
    }

    /**
     * Success carries the flag from getDVSFlag, and only Success(true) counts for
     * isSuccessEnabled; Error carries the ApiException's state, or ApiResultUnknownFailure for any
     * other throwable.
     */
    sealed class State {
        data class Success(val isEnabled: Boolean) : State()
        object Loading : State()
        data class Error(val error: AddressDetailsState) : State()
    }

    /**
     * Picks submit's branch: true verifies the documents alone, while the default false creates
     * the account.
     */
    var isStandalone: Boolean = false

    /**
     * Written by loadDvsFlag and by both error callbacks in submit, so a failed submission
     * replaces a Success, turns isSuccessEnabled false and makes isContinueEnabled recompute.
     */
    val state = EventLiveData<State>()
    val navigationEvents = EventLiveData<NavigationEvent>()

    // address
    /** The address check's Continue: the DVS flag asked, then on to the ID document (ConfirmUserAddressCheckFragment's SubmitStateObserver). */
    val submitState: EventLiveData<State> get() = state
    // end of address

    private val mutableRegion = MutableLiveData<AustralianState>()
    /**
     * Exposes the same MutableLiveData instance, so a value set through region lands in
     * mutableRegion; it feeds isQldRestricted, isVicRestricted, regionCodeFor and documentSummary.
     */
    val region: MutableLiveData<AustralianState> = mutableRegion

    /**
     * Valid only while the licence type is selected and the text is not blank, so the same text
     * turns invalid once another document type is chosen.
     */
    val driversLicenceNumberField: FieldValidator = FieldValidator(
        R.string.drivers_licence_validation_error,
        { s -> selectedIdType.value == IdentityDocumentType.DRIVERS_LICENSE && !s.isNullOrBlank() },
    )

    /**
     * Passes for any input, blank included, whenever the VIC or QLD restriction holds; otherwise
     * it uses the same rule as the licence number.
     */
    val driversLicenceCardNumberField = FormField(listOf(ValidatedField(PredicateAdapter { s: String? ->
        isVicRestricted() || isQldRestricted() ||
            (selectedIdType.value == IdentityDocumentType.DRIVERS_LICENSE && !s.isNullOrBlank())
    }, R.string.drivers_licence_card_number_validation_error)))

    val driversLicenceExpiryDateField = FieldValidator(R.string.drivers_licence_exp_date_validation_error, medicareCardValidator::isValidDateOfExpiry)

    /**
     * Each source overwrites the value with the validity of its own field only, so the button
     * follows whichever field changed last. For example, a valid number followed by a bad expiry
     * gives DISABLED, and editing the number again back to valid gives ENABLED.
     */
    val driversLicenceButtonState: MediatorLiveData<ButtonState> =
        MediatorLiveData<ButtonState>().apply {
            value = ButtonState.DISABLED
            addSource(driversLicenceNumberField.input) {
                value = if (driversLicenceNumberField.isValid) ButtonState.ENABLED else ButtonState.DISABLED
            }
            addSource(driversLicenceExpiryDateField.input) {
                value = if (driversLicenceExpiryDateField.isValid) ButtonState.ENABLED else ButtonState.DISABLED
            }
            addSource(driversLicenceCardNumberField.input) {
                value = ButtonState.DISABLED
            }
            // Checked once, while the object is built, against the region at that moment; a region
            // set later does not add or remove this source.
            if (!featureAuthority.isDriverLicenseCardNumberEnabled() || isVicRestricted() || isQldRestricted()) {
                removeSource(driversLicenceCardNumberField.input)
            }
        }

    /**
     * Decides which helper fills the request, whether Continue is possible (NONE blocks it) and
     * which number field idErrorMessage reads.
     */
    val selectedIdType = MutableLiveData<IdentityDocumentType>()

    val referenceNumberField: FieldValidator = FieldValidator(
        R.string.reference_number_validation_error,
        LeadingDigitValidator,
    )

    /**
     * Rejects any digit; null or empty input passes, because none() on an empty string is true.
     */
    val medicareMiddleNameField = FieldValidator(
        R.string.medicare_middle_name_error,
        { s -> s.orEmpty().none { it.isDigit() } },
    )

    val medicareNumberField = FieldValidator(
        R.string.medicare_number_validation_error,
        TenDigitValidator,
    )

    /**
     * Validity is judged with the card colour at the time of validation, so after a colour change
     * the expiry must be validated again to match the new format.
     */
    val medicareExpiryDateField = FormField(
        listOf(
            ValidatedField(
                ::validateMedicareExpiryDate,
                R.string.expire_date_medicare_card_error,
            ),
        ),
    )

    /**
     * Follows the Medicare number field alone; the reference number, middle name and expiry do not
     * affect this button.
     */
    val medicareButtonState: MediatorLiveData<ButtonState> =
        MediatorLiveData<ButtonState>().apply {
            value = ButtonState.DISABLED
            addSource(medicareNumberField.input) {
                value = if (medicareNumberField.isValid) ButtonState.ENABLED else ButtonState.DISABLED
            }
        }

    val passportNumberField = FieldValidator(
        R.string.australian_passport_validation_error,
        IdNumberValidator,
    )

    val passportExpiryDateField = FieldValidator(R.string.australian_passport_exp_date_validation_error, medicareCardValidator::isValidDateOfExpiry)

    /**
     * Follows the passport number alone; the expiry field does not affect this button.
     */
    val passportButtonState: MediatorLiveData<ButtonState> =
        MediatorLiveData<ButtonState>().apply {
            value = ButtonState.DISABLED
            addSource(passportNumberField.input) {
                value = if (passportNumberField.isValid) ButtonState.ENABLED else ButtonState.DISABLED
            }
        }

    /**
     * Both start as GREEN, so validateMedicareExpiryDate reaches its null branch only if a caller
     * sets the colour to null.
     */
    val medicareCardColour = MutableLiveData<MedicareCardColour>().apply { value = MedicareCardColour.GREEN }
    val secondaryCardColour = MutableLiveData<MedicareCardColour>().apply { value = MedicareCardColour.GREEN }

    /**
     * Recomputed whenever state or selectedIdType emits; before either does, it holds no value.
     * Success(true) with PASSPORT gives true, and Success(false) gives false whatever the
     * selection.
     */
    val isContinueEnabled = MediatorLiveData<Boolean>().apply {
        addSource(state) {
            value = canContinue()
        }
        addSource(selectedIdType) {
            value = canContinue()
        }
    }

    /**
     * Holds the current text of the selected document's number field, or "" for NONE or no
     * selection. It updates only when one of these three inputs changes, not when the selection
     * changes.
     */
    val idErrorMessage = MediatorLiveData<String>().apply {
        addSource(driversLicenceNumberField.input) { value = selectedIdError() }
        addSource(passportNumberField.input) { value = selectedIdError() }
        addSource(medicareNumberField.input) { value = selectedIdError() }
    }

    // The accepted expiry format depends on the selected card colour.
    private fun validateMedicareExpiryDate(s: String?): Boolean = when (medicareCardColour.value) {
        MedicareCardColour.YELLOW -> medicareCardValidator.isValidMonthYear(s)
        MedicareCardColour.GREEN -> medicareCardValidator.isValidDateOfExpiry(s)
        MedicareCardColour.BLUE -> medicareCardValidator.isValidDateOfIssue(s)
        // With no colour, no expiry format is accepted.
        null -> false
    }

    private fun selectedIdError(): String = when (selectedIdType.value) {
        IdentityDocumentType.DRIVERS_LICENSE -> driversLicenceNumberField.input.value
        IdentityDocumentType.MEDICAL_CARD -> medicareNumberField.input.value
        IdentityDocumentType.PASSPORT -> passportNumberField.input.value
        IdentityDocumentType.NONE -> null
        null -> null
    } ?: ""

    /**
     * A null selection is not NONE, so Continue can be enabled before any type is picked.
     */
    private fun canContinue(): Boolean = isSuccessEnabled() && selectedIdType.value != IdentityDocumentType.NONE

    /**
     * Each helper returns null unless the flag is on and its document is selected. A missing
     * required value falls through to requireNotNull(null), which throws IllegalArgumentException,
     * so buildUserRequest and submit throw instead of sending a partial document.
     */
    private fun driversLicenceNumberFor(isEnabled: Boolean, type: IdentityDocumentType?): String? = if(isEnabled && type == IdentityDocumentType.DRIVERS_LICENSE) driversLicenceNumberField.input.value?.trim() ?: requireNotNull(null) else null
    /**
     * A null result from getFormattedDate ends in the same IllegalArgumentException as a missing
     * value.
     */
    private fun driversLicenceExpiryDateFor(isEnabled: Boolean, type: IdentityDocumentType?): String? = if(isEnabled && type == IdentityDocumentType.DRIVERS_LICENSE) getFormattedDate(this, driversLicenceExpiryDateField.input.value) ?: requireNotNull(null) else null
    /**
     * Optional: it never throws, and it is null when the card-number feature is off or a VIC or
     * QLD restriction holds; unlike the other numbers, the input is sent untrimmed.
     */
    private fun driversLicenceCardNumberFor(isEnabled: Boolean, type: IdentityDocumentType?): String? = if(isEnabled && type == IdentityDocumentType.DRIVERS_LICENSE && featureAuthority.isDriverLicenseCardNumberEnabled() && !isVicRestricted() && !isQldRestricted()) driversLicenceCardNumberField.input.value else null
    private fun regionCodeFor(isEnabled: Boolean, type: IdentityDocumentType?): String? = if(isEnabled && type == IdentityDocumentType.DRIVERS_LICENSE) region.value?.apiName ?: requireNotNull(null) else null

    private fun medicareNumberFor(isEnabled: Boolean, type: IdentityDocumentType?): String? = if(isEnabled && type == IdentityDocumentType.MEDICAL_CARD) medicareNumberField.input.value?.trim() ?: requireNotNull(null) else null
    private fun referenceNumberFor(isEnabled: Boolean, type: IdentityDocumentType?): String? = if(isEnabled && type == IdentityDocumentType.MEDICAL_CARD) referenceNumberField.input.value?.trim() ?: requireNotNull(null) else null
    /**
     * A seven-character input such as "05/2027" is parsed as MM/yyyy and formatted with the
     * yyyy-MM-dd'T'HH:mm:ss.SSS'Z' pattern, giving "" if parsing fails. Any other length, null
     * included, goes through getFormattedDate, and a null result from that throws.
     */
    private fun medicareExpiryDateFor(isEnabled: Boolean, type: IdentityDocumentType?): String? = if(isEnabled && type == IdentityDocumentType.MEDICAL_CARD && medicareExpiryDateField.input.value?.length != 7) getFormattedDate(this, medicareExpiryDateField.input.value) ?: requireNotNull(null) else if (isEnabled && type == IdentityDocumentType.MEDICAL_CARD && medicareExpiryDateField.input.value?.length == 7) {
        medicareExpiryDateField.input.value?.let {
            DateUtils.Formatter.parseDate(it, "MM/yyyy")?.let { date -> formatDateTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", date) }.orEmpty()
        } ?: requireNotNull(null)
    } else null

    /**
     * Optional: blank or missing input becomes "" rather than null, and it never throws.
     */
    private fun medicareMiddleNameFor(isEnabled: Boolean, type: IdentityDocumentType?): String? = if(isEnabled && type == IdentityDocumentType.MEDICAL_CARD) medicareMiddleNameField.input.value?.trim().orEmpty() else null
    private fun medicareColourFor(isEnabled: Boolean, type: IdentityDocumentType?): String? = if(isEnabled && type == IdentityDocumentType.MEDICAL_CARD) medicareCardColour.value?.getApiValue()?.trim() ?: requireNotNull(null) else null

    private fun passportNumberFor(isEnabled: Boolean, type: IdentityDocumentType?): String? = if(isEnabled && type == IdentityDocumentType.PASSPORT) passportNumberField.input.value?.trim() ?: requireNotNull(null) else null
    private fun passportExpiryDateFor(isEnabled: Boolean, type: IdentityDocumentType?): String? = if(isEnabled && type == IdentityDocumentType.PASSPORT) getFormattedDate(this, passportExpiryDateField.input.value) ?: requireNotNull(null) else null

    /**
     * Fetches the flag on the io scheduler and publishes it on the main thread, setting Loading as
     * soon as it subscribes. Until this succeeds, isSuccessEnabled is false and requests carry no
     * document.
     */
    fun loadDvsFlag() {
        getDVSFlag.invoke()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { state.value = State.Loading }
            .subscribe(
                { isEnabled -> state.value = State.Success(isEnabled) },
                { error -> state.value = State.Error((error as? ApiException)?.state ?: AddressDetailsState.ApiResultUnknownFailure) },
            )
            .let { disposables.add(it) }
    }

    /**
     * Restricted only when the QLD-specific card-number flag is off and the region is QLD; any
     * other region gives false.
     */
    fun isQldRestricted(): Boolean = !featureAuthority.isDriverLicenseCardNumberEnabledForQld() && region.value == AustralianState.QLD
    /**
     * VIC uses the general card-number flag, so turning that flag off restricts VIC while other
     * regions are judged elsewhere.
     */
    fun isVicRestricted(): Boolean = !featureAuthority.isDriverLicenseCardNumberEnabled() && region.value == AustralianState.VIC

    /**
     * Builds the full account-creation body; the helpers' exceptions and checkNotNull's
     * IllegalStateException reach the caller directly.
     */
    fun buildUserRequest(): UserCreateRequest {
        // Falls back to the holder's address once and stores it, so later calls and
        // personalDetails reuse it.
        if (selectedAddressDetails == null) {
            selectedAddressDetails = userAddressHolder.getAddress()
        }
        val address = checkNotNull(selectedAddressDetails)

        // Read once so every helper sees the same flag even if state changes during the build.
        val isEnabled = isSuccessEnabled()

        // With the flag off, type is null, so the document type and every document field are sent
        // as null; with it on and nothing selected, the request build throws.
        val type = if (isEnabled) selectedIdType.value ?: requireNotNull(null) else null

        val driversLicenceNumber = driversLicenceNumberFor(isEnabled, type)
        val regionCode = regionCodeFor(isEnabled, type)
        val driversLicenceCardNumber = driversLicenceCardNumberFor(isEnabled, type)
        val driversLicenceExpiryDateString = driversLicenceExpiryDateFor(isEnabled, type)

        val referenceNumber = referenceNumberFor(isEnabled, type)
        val medicareNumber = medicareNumberFor(isEnabled, type)
        val medicareExpiryDate = medicareExpiryDateFor(isEnabled, type)

        val passportNumber = passportNumberFor(isEnabled, type)
        val passportExpiryDate = passportExpiryDateFor(isEnabled, type)

        val medicareColour = medicareColourFor(isEnabled, type)
        val medicareMiddleName = medicareMiddleNameFor(isEnabled, type)

        // A birth date such as "Jan 05 1990" is read with the MMM dd yyyy pattern, taken at
        // midnight in the device's zone and formatted with the same pattern as the expiry dates.
        // Any parse or format failure leaves birthDate as "".
        val birthDate = runCatching {
            val instant = LocalDate.from(dateTimeUtil.parse(dateOfBirthState.dateField.input.value ?: "", "MMM dd yyyy"))
                .atStartOfDay()
                .atZone(ZoneId.systemDefault())
                .toInstant()
            val birthDateValue = Date.from(instant)

            formatDateTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", birthDateValue).orEmpty()
        }.onFailure {
            // The fallback parse is computed but its result is not used.
            DateUtils.Formatter.parseDate(dateOfBirthState.dateField.input.value ?: "", "MMM dd yyyy")
                ?.let { formatDateTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", it) }
        }.getOrNull() ?: ""

        // Arguments are positional, so their order must match UserCreateRequest's constructor. A
        // missing gender becomes UNSPECIFIED, missing coordinates become 0.0, and the second
        // boolean is true whenever tempCustomerId is set.
        return UserCreateRequest(
            address.addressLine2 ?: "",
            address.addressLine1,
            address.postCode,
            address.state ?: "",
            address.locality,
            tempCustomerId != null,
            birthDate,
            firstNameField.input.value?.trim().orEmpty(),
            lastNameField.input.value?.trim().orEmpty(),
            middleNameField.input.value?.trim().orEmpty(),
            (accountType.value ?: Gender.UNSPECIFIED).id,
            longitude.value ?: 0.0,
            latitude.value ?: 0.0,
            mobileNumberField.input.value?.trim().orEmpty(),
            emailField.input.value?.trim().orEmpty(),
            passwordField.input.value.orEmpty(),
            type?.requestValue,
            driversLicenceNumber,
            regionCode,
            driversLicenceCardNumber,
            driversLicenceExpiryDateString,
            medicareNumber,
            referenceNumber,
            medicareExpiryDate,
            medicareColour,
            medicareMiddleName,
            passportNumber,
            passportExpiryDate,
            requestId,
        )
    }

    /**
     * False for Loading, Error, no value yet, or Success(false).
     */
    fun isSuccessEnabled(): Boolean = state.value is State.Success && (state.value as State.Success).isEnabled

    // The last step: the standalone check of the signed-in customer, else the account created with all the steps' details
    fun submit() {
        if (isStandalone) {
            viewModelState.value = ViewModelState.Loading

            val isEnabled = isSuccessEnabled()

            // Uses the same helpers and rules as buildUserRequest, but sends only the document
            // fields, with no name, address or birth date.
            val type = if (isEnabled) selectedIdType.value ?: requireNotNull(null) else null
            val driversLicenceNumber = driversLicenceNumberFor(isEnabled, type)
            val regionCode = regionCodeFor(isEnabled, type)
            val driversLicenceCardNumber = driversLicenceCardNumberFor(isEnabled, type)
            val driversLicenceExpiryDateString = driversLicenceExpiryDateFor(isEnabled, type)

            val referenceNumber = referenceNumberFor(isEnabled, type)
            val medicareNumber = medicareNumberFor(isEnabled, type)
            val medicareExpiryDate = medicareExpiryDateFor(isEnabled, type)

            val passportNumber = passportNumberFor(isEnabled, type)
            val passportExpiryDate = passportExpiryDateFor(isEnabled, type)

            val colour = medicareColourFor(isEnabled, type)
            val medicareMiddleName = medicareMiddleNameFor(isEnabled, type)

            standaloneVerification.verify(
                VerifyStandaloneIdentityRequest(
                    documentType = type?.requestValue,
                    driversLicense = driversLicenceNumber,
                    driversLicenseCardNumber = driversLicenceCardNumber,
                    driversLicenseExpiry = driversLicenceExpiryDateString,
                    driversLicenseState = regionCode,
                    medicareCardColor = colour,
                    medicareExpiry = medicareExpiryDate,
                    medicareMiddleNameOrInitial = medicareMiddleName,
                    medicareNumber = medicareNumber,
                    medicareReferenceNumber = referenceNumber,
                    passportExpiry = passportExpiryDate,
                    passportNumber = passportNumber,
                ),
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response -> actionState.value = identityResult(response) },
                    { error -> state.value = State.Error((error as? ApiException)?.state ?: AddressDetailsState.ApiResultUnknownFailure) },
                )
                .let { disposables.add(it) }
        } else {
            // buildUserRequest runs synchronously before subscribing, so its exceptions leave
            // submit directly instead of reaching the error callback; on success, Complete goes to
            // navigationEvents.
            viewModelState.value = ViewModelState.Loading

            createUser(buildUserRequest())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { navigationEvents.value = NavigationEvent.Complete },
                    { error -> state.value = State.Error((error as? ApiException)?.state ?: AddressDetailsState.ApiResultUnknownFailure) },
                )
                .addTo(disposables)
        }
    }

    // identity documents
    /** The identity check's agreement switch. */
    val identityConfirmed = MutableLiveData(false)

    /** The stand-alone check's answer: verified, or refused with the attempts left (it was taken as verified either way). */
    fun identityResult(response: VerifyDvsResponse): ActionState =
        if (response.isUserVerified == true) ActionState.Success(response) else ActionState.Failure(response.attemptsRemainingCount ?: 0)

    /** With the DVS check on, the customer agrees to the document being checked with its issuer. */
    fun requiresDvsAgreement(): Boolean = isSuccessEnabled()

    /** The details the check is made against: name, date of birth and address. */
    fun personalDetails(): String = listOfNotNull(
        listOf(firstNameField, middleNameField, lastNameField).mapNotNull { it.input.value?.trim()?.ifEmpty { null } }.joinToString(" "),
        dateOfBirthState.dateField.input.value?.ifEmpty { null },
        (selectedAddressDetails ?: userAddressHolder.getAddress())?.let { listOfNotNull(it.addressLine1, it.locality, it.state, it.postCode).joinToString(", ") },
    ).joinToString("\n")

    /** The document chosen and its number. */
    fun documentSummary(context: Context): String {
        // With no document chosen, the summary is empty.
        val type = selectedIdType.value ?: return ""
        val number = when (type) {
            // The region's apiName comes before the licence number, separated by a space;
            // whichever of the two is null is dropped.
            IdentityDocumentType.DRIVERS_LICENSE -> listOfNotNull(region.value?.apiName, driversLicenceNumberField.input.value).joinToString(" ")
            IdentityDocumentType.MEDICAL_CARD -> medicareNumberField.input.value
            IdentityDocumentType.PASSPORT -> passportNumberField.input.value
            IdentityDocumentType.NONE -> null
        }
        // A type whose displayRes is 0 has no label, so it gives "". Otherwise a passport numbered
        // N1234567 gives its label, then ": N1234567".
        return if (type.displayRes == 0) "" else "${context.getString(type.displayRes)}: ${number.orEmpty()}"
    }

    /** The success screen's arguments once the account is made: its name, and the log-in it signs in with. */
    fun signedUpArgs() = SignUpUserArgs(firstNameField.input.value.orEmpty().trim(), passwordField.input.value.orEmpty(), emailField.input.value.orEmpty().trim())
}
