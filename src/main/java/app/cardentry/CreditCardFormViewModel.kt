/*
 * Builds the add-card request for the card-entry form from the base view model's card inputs and
 * the billing address fields, which are held in cardNumberRule, nameRule, expiryRule, cvvRule and
 * stateValidator. The card number, expiry and security code are encrypted with RsaEncryptor, while
 * the name and address are sent as typed. Switching addressCb fills or clears the address fields
 * from addCardResult's profile, and validation adds a state check after the base checks.
 */
package app.cardentry

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account2.AddCardUseCase
import app.account2.CacheLoadViewModel
import app.data.CreditCardRequest
import app.payment2.AustralianState
import app.payment2.CardType
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.onboarding.creditcard.BaseAddCardViewModel
import com.evnoto.openpay.presentation.utils.FieldValidator
import io.reactivex.Completable
import security.RsaEncryptor

class CreditCardFormViewModel(
    private val addCardUseCase: AddCardUseCase,
    getUserProfile: CacheLoadViewModel,
    hasLinkedCreditCard: MutableLiveData<Boolean>,
    isOnboardingComplete: LiveData<Boolean>
) : BaseAddCardViewModel(addCardUseCase, getUserProfile, hasLinkedCreditCard){

    val onboardingComplete = isOnboardingComplete

    /**
     * Only values that AustralianState.fromApiName resolves pass, so this field must hold an
     * apiName, as setAddressType stores.
     */
    val stateValidator = FieldValidator(R.string.address_state_validation_error, IssuerLookupPredicate)

    /**
     * The billing address is the residential one (the switch on BillingAddressFragment): its fields are filled from the
     * cached profile and can't be edited; off, they are cleared to be typed in.
     */
    var addressCb = false
        set(value) {
            field = value
            val profile = addCardResult.value
            // Becomes true only when switching on while a cached profile exists; switching off or
            // having no profile makes it false.
            inProgress.value = value && profile != null
            // With no profile, most fields fall back to empty text, but the name and state fields
            // receive null instead.
            cardNumberRule.input.value = if (value) profile?.address1 ?: "" else ""
            nameRule.input.value = if (value) profile?.address2 else ""
            expiryRule.input.value = if (value) profile?.addressSuburb ?: "" else ""
            cvvRule.input.value = if (value) profile?.addressPCode ?: "" else ""
            stateValidator.input.value = if (value) profile?.addressState else ""
        }

    var diffAddressFieldsCb = false

    /** The state picked in the billing address's drop-down (its name's string resource). */
    fun setAddressType(displayName: Int) {
        stateValidator.input.value = AustralianState.fromDisplayName(displayName).apiName
    }

    override fun getAddCardObservable(): Completable {
        // Spaces added by CardNumberSpacingWatcher are removed, so "4111 1111" is encrypted as
        // "41111111".
        val creditCardNumber = (cardNumberInput.input.value ?: "").replace(" ", "")
        val expiryDate = expiryInput.input.value ?: ""
        val securityCode = cvvInput.input.value ?: ""
        val nameOnCard = nameInput.input.value ?: ""
        val cardType = cardStatus.value ?: CardType.UNKNOWN
        // The current value of submitEnabled is sent as the request's status.
        val status = submitEnabled.value
        val streetAddress = cardNumberRule.input.value ?: ""
        val suburb = nameRule.input.value
        val city = expiryRule.input.value ?: ""
        val state = stateValidator.input.value ?: ""
        val postcode = cvvRule.input.value ?: ""
        val encryptor = RsaEncryptor

        val creditCardRequest =
            CreditCardRequest(
                encryptor.encrypt(creditCardNumber),
                encryptor.encrypt(expiryDate.replace(" ", "").replace("/", "")),
                status,
                cardType.apiVal,
                encryptor.encrypt(securityCode),
                nameOnCard,
                streetAddress,
                suburb,
                city,
                state,
                postcode)
        // ignoreElement drops the response body, so the Completable reports only success or error.
        return addCardUseCase.repository.coreApiDataSourceV2.addCreditCard(creditCardRequest).ignoreElement()
    }

    override fun isValidationPassing(): Boolean {
        // Because && short-circuits, the state error is shown only once the base checks pass.
        return super.isValidationPassing() && stateValidator.validateAndShowError()

    }

}
