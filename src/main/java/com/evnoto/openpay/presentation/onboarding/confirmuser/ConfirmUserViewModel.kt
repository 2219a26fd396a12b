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
import dates.formatDateTime
import datetime.DateTimeUtil
import domain.AddressDetailsState
import app.signin.CardNumberValidation
import form.FormField
import form.ValidatedField
import app.payment2.AustralianState
import app.payment2.Gender
import app.payment2.IdentityDocumentType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import app.data.UserCreateRequest
import app.data.VerifyStandaloneIdentityRequest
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
    enum class MedicareCardColour(private val apiValue: String) {
        YELLOW("Yellow"),
        GREEN("Green"),
        BLUE("Blue");

        fun getApiValue(): String = apiValue
    }

    sealed class State {
        data class Success(val isEnabled: Boolean) : State()
        object Loading : State()
        data class Error(val error: AddressDetailsState) : State()
    }

    var isStandalone: Boolean = false

    val state = EventLiveData<State>()
    val navigationEvents = EventLiveData<NavigationEvent>()

    private val mutableRegion = MutableLiveData<AustralianState>()
    val region: MutableLiveData<AustralianState> = mutableRegion

    val driversLicenceNumberField: FieldValidator = FieldValidator(
        R.string.drivers_licence_validation_error,
        { s -> selectedIdType.value == IdentityDocumentType.DRIVERS_LICENSE && s.isNotBlank() },
    )

    val driversLicenceCardNumberField = FormField(listOf(ValidatedField(PredicateAdapter { s ->
        isVicRestricted() || isQldRestricted() ||
            (selectedIdType.value == IdentityDocumentType.DRIVERS_LICENSE && s.isNotBlank())
    }, R.string.drivers_licence_card_number_validation_error)))

    val driversLicenceExpiryDateField = CardNumberValidation(R.string.drivers_licence_exp_date_validation_error)

    val driversLicenceButtonState: MediatorLiveData<ButtonState> =
        MediatorLiveData<ButtonState>().apply {
            value = ButtonState.DISABLED
            addSource(driversLicenceNumberField.isValid) {
                value = ButtonState.DISABLED
            }
            addSource(driversLicenceExpiryDateField.isValid) {
                value = ButtonState.DISABLED
            }
            addSource(driversLicenceCardNumberField.isValid) {
                value = ButtonState.DISABLED
            }
            if (!featureAuthority.isStandaloneEnabled() || isVicRestricted() || isQldRestricted()) {
                removeSource(driversLicenceCardNumberField.isValid)
            }
        }

    val selectedIdType = MutableLiveData<IdentityDocumentType>()

    val referenceNumberField: FieldValidator = FieldValidator(
        R.string.reference_number_validation_error,
        { s -> s.isNotBlank() },
    )

    val medicareMiddleNameField = FieldValidator(
        R.string.medicare_middle_name_error,
        { s -> s.none { it.isDigit() } },
    )

    val medicareNumberField = FieldValidator(
        R.string.medicare_number_validation_error,
        { s -> s.isNotBlank() },
    )

    val medicareExpiryDateField = FormField(
        listOf(
            ValidatedField(
                ::validateMedicareExpiryDate,
                R.string.expire_date_medicare_card_error,
            ),
        ),
    )

    val medicareButtonState: MediatorLiveData<ButtonState> =
        MediatorLiveData<ButtonState>().apply {
            value = ButtonState.DISABLED
            addSource(medicareNumberField.isValid) {
                value = ButtonState.DISABLED
            }
        }

    val passportNumberField = FieldValidator(
        R.string.australian_passport_validation_error,
        { s -> s.isNotBlank() },
    )

    val passportExpiryDateField = CardNumberValidation(R.string.australian_passport_exp_date_validation_error)

    val passportButtonState: MediatorLiveData<ButtonState> =
        MediatorLiveData<ButtonState>().apply {
            value = ButtonState.DISABLED
            addSource(passportNumberField.isValid) {
                value = ButtonState.DISABLED
            }
        }

    val medicareCardColour = MutableLiveData<MedicareCardColour>().apply { value = MedicareCardColour.GREEN }
    val secondaryCardColour = MutableLiveData<MedicareCardColour>().apply { value = MedicareCardColour.GREEN }

    val isContinueEnabled = MediatorLiveData<Boolean>().apply {
        addSource(state) {
            value = canContinue()
        }
        addSource(selectedIdType) {
            value = canContinue()
        }
    }

    val idErrorMessage = MediatorLiveData<String>().apply {
        addSource(driversLicenceNumberField.input) { value = selectedIdError() }
        addSource(passportNumberField.input) { value = selectedIdError() }
        addSource(medicareNumberField.input) { value = selectedIdError() }
    }

    // The accepted expiry format depends on the selected card colour.
    private fun validateMedicareExpiryDate(s: String): Boolean = when (medicareCardColour.value) {
        MedicareCardColour.YELLOW -> medicareCardValidator.isValidMonthYear(s)
        MedicareCardColour.GREEN -> medicareCardValidator.isValidDateOfExpiry(s)
        MedicareCardColour.BLUE -> medicareCardValidator.isValidDateOfIssue(s)
        null -> false
    }

    private fun selectedIdError(): String = when (selectedIdType.value) {
        IdentityDocumentType.DRIVERS_LICENSE -> driversLicenceNumberField.input.value
        IdentityDocumentType.MEDICAL_CARD -> medicareNumberField.input.value
        IdentityDocumentType.PASSPORT -> passportNumberField.input.value
        IdentityDocumentType.NONE -> null
        null -> null
    } ?: ""

    private fun canContinue(): Boolean = isSuccessEnabled() && selectedIdType.value != IdentityDocumentType.NONE

    private fun driversLicenceNumberFor(isEnabled: Boolean, type: IdentityDocumentType?): String? = if(isEnabled && type == IdentityDocumentType.DRIVERS_LICENSE) driversLicenceNumberField.input.value?.trim() ?: requireNotNull(null) else null
    private fun driversLicenceExpiryDateFor(isEnabled: Boolean, type: IdentityDocumentType?): String? = if(isEnabled && type == IdentityDocumentType.DRIVERS_LICENSE) formatDate(driversLicenceExpiryDateField.input.value) ?: requireNotNull(null) else null
    private fun driversLicenceCardNumberFor(isEnabled: Boolean, type: IdentityDocumentType?): String? = if(isEnabled && type == IdentityDocumentType.DRIVERS_LICENSE && featureAuthority.isStandaloneEnabled() && !isVicRestricted() && !isQldRestricted()) driversLicenceCardNumberField.input.value else null
    private fun regionCodeFor(isEnabled: Boolean, type: IdentityDocumentType?): String? = if(isEnabled && type == IdentityDocumentType.DRIVERS_LICENSE) region.value?.apiName ?: requireNotNull(null) else null

    private fun medicareNumberFor(isEnabled: Boolean, type: IdentityDocumentType?): String? = if(isEnabled && type == IdentityDocumentType.MEDICAL_CARD) medicareNumberField.input.value?.trim() ?: requireNotNull(null) else null
    private fun referenceNumberFor(isEnabled: Boolean, type: IdentityDocumentType?): String? = if(isEnabled && type == IdentityDocumentType.MEDICAL_CARD) referenceNumberField.input.value?.trim() ?: requireNotNull(null) else null
    private fun medicareExpiryDateFor(isEnabled: Boolean, type: IdentityDocumentType?): String? = if(isEnabled && type == IdentityDocumentType.MEDICAL_CARD && medicareExpiryDateField.input.value?.length != 7) formatDate(medicareExpiryDateField.input.value) ?: requireNotNull(null) else if (isEnabled && type == IdentityDocumentType.MEDICAL_CARD && medicareExpiryDateField.input.value?.length == 7) {
        medicareExpiryDateField.input.value?.let {
            DateUtils.parseDate(it, "MM/yyyy")?.let { date -> formatDateTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", date) }.orEmpty()
        } ?: requireNotNull(null)
    } else null

    private fun medicareMiddleNameFor(isEnabled: Boolean, type: IdentityDocumentType?): String? = if(isEnabled && type == IdentityDocumentType.MEDICAL_CARD) medicareMiddleNameField.input.value?.trim().orEmpty() else null
    private fun medicareColourFor(isEnabled: Boolean, type: IdentityDocumentType?): String? = if(isEnabled && type == IdentityDocumentType.MEDICAL_CARD) medicareCardColour.value?.getApiValue()?.trim() ?: requireNotNull(null) else null

    private fun passportNumberFor(isEnabled: Boolean, type: IdentityDocumentType?): String? = if(isEnabled && type == IdentityDocumentType.PASSPORT) passportNumberField.input.value?.trim() ?: requireNotNull(null) else null
    private fun passportExpiryDateFor(isEnabled: Boolean, type: IdentityDocumentType?): String? = if(isEnabled && type == IdentityDocumentType.PASSPORT) formatDate(passportExpiryDateField.input.value) ?: requireNotNull(null) else null

    fun loadDvsFlag() {
        getDVSFlag()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { state.value = State.Loading }
            .subscribe(
                { isEnabled -> state.value = State.Success(isEnabled) },
                { error -> state.value = State.Error(error as AddressDetailsState) },
            )
            .let { disposables.add(it) }
    }

    fun isQldRestricted(): Boolean = !featureAuthority.isQldEnabled() && region.value == AustralianState.QLD
    fun isVicRestricted(): Boolean = !featureAuthority.isVicEnabled() && region.value == AustralianState.VIC

    fun buildUserRequest(): UserCreateRequest {
        if (addressDetails == null) {
            addressDetails = userAddressHolder.getAddress()
        }
        val address = checkNotNull(addressDetails)

        val isEnabled = isSuccessEnabled()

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

        val birthDate = runCatching {
            val instant = LocalDate.from(dateTimeUtil.parse(birthdayField.field.input.value ?: "", "MMM dd yyyy"))
                .atStartOfDay()
                .atZone(ZoneId.systemDefault())
                .toInstant()
            val birthDateValue = Date.from(instant)

            formatDateTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", birthDateValue).orEmpty()
        }.onFailure {
            // The fallback parse is computed but its result is not used.
            DateUtils.parseDate(birthdayField.field.input.value ?: "", "MMM dd yyyy")
                ?.let { formatDateTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", it) }
        }.getOrNull() ?: ""

        return UserCreateRequest(
            address.addressLine2 ?: "",
            address.addressLine1 ?: "",
            address.postcodeZipCode ?: "",
            address.state ?: "",
            address.suburb ?: "",
            tempCustomer != null,
            birthDate,
            firstNameField.input.value?.trim().orEmpty(),
            lastNameField.input.value?.trim().orEmpty(),
            otherNamesField.input.value?.trim().orEmpty(),
            (genderField.value ?: Gender.UNSPECIFIED).id,
            lastLongitudeValue.value ?: 0.0,
            lastLatitudeValue.value ?: 0.0,
            mobileNumberField.input.value?.trim().orEmpty(),
            emailField.input.value?.trim().orEmpty(),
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

    fun isSuccessEnabled(): Boolean = state.value is State.Success && (state.value as State.Success).isEnabled

    fun submit() {
        if (isStandalone) {
            screenState.value = BaseConfirmUserViewModel.ScreenState.Loading

            val isEnabled = isSuccessEnabled()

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
                    idType = type?.requestValue,
                    licenceNumber = driversLicenceNumber,
                    dvsCardNumber = driversLicenceCardNumber,
                    licenceExpiry = driversLicenceExpiryDateString,
                    licenceState = regionCode,
                    medicareColourCardIssuance = colour,
                    medicareExpiryDate = medicareExpiryDate,
                    medicareMiddleName = medicareMiddleName,
                    medicareCardnumber = medicareNumber,
                    medicareRefNum = referenceNumber,
                    passportExp = passportExpiryDate,
                    passportNumber = passportNumber,
                ),
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { navigationEvents.value = NavigationEvent.Success },
                    { error -> state.value = State.Error(error as AddressDetailsState) },
                )
                .let { disposables.add(it) }
        } else {
            screenState.value = BaseConfirmUserViewModel.ScreenState.Loading

            createUser(buildUserRequest())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { navigationEvents.value = NavigationEvent.Success },
                    { error -> state.value = State.Error(error as AddressDetailsState) },
                )
                .addTo(disposables)
        }
    }
}
