package app.cardentry

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account2.AddCardUseCase
import app.account2.CacheLoadViewModel
import app.common.Resource
import app.data.CreditCardRequest
import app.payment2.CardType
import app.rx.RxTransformers
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.onboarding.creditcard.BaseAddCardViewModel
import com.evnoto.openpay.presentation.utils.FieldValidator
import security.RsaEncryptor

class CreditCardFormViewModel(
    addCard: AddCardUseCase,
    getUserProfile: CacheLoadViewModel,
    hasLinkedCreditCard: MutableLiveData<Boolean>,
    isOnboardingComplete: LiveData<Boolean>
) : BaseAddCardViewModel(addCard, getUserProfile, hasLinkedCreditCard){

    val onboardingComplete = isOnboardingComplete

    val stateValidator = FieldValidator(R.string.address_state_validation_error, IssuerLookupPredicate)

    override fun getAddCardObservable(): Resource<*> {
        val creditCardNumber = cardNumberInput.liveData.value ?: ""
        val expiryDate = expiryInput.liveData.value ?: ""
        val securityCode = cvvInput.liveData.value ?: ""
        val nameOnCard = nameInput.liveData.value ?: ""
        val cardType = cardStatus.value ?: CardType.UNKNOWN
        val status = submitEnabled.value
        val streetAddress = cardNumberRule.liveData.value ?: ""
        val suburb = nameRule.liveData.value
        val city = expiryRule.liveData.value ?: ""
        val state = stateValidator.liveData.value ?: ""
        val postcode = cvvRule.liveData.value ?: ""
        val encryptor = RsaEncryptor

        val creditCardRequest =
            CreditCardRequest(
                creditCardNumber,
                encryptor.encrypt(expiryDate.replace(" ", "")),
                status,
                cardType.getApiValue(),
                encryptor.encrypt(securityCode),
                encryptor.encrypt(nameOnCard),
                streetAddress,
                suburb,
                city,
                state,
                postcode)
        val result = RxTransformers.applySchedulers(
            addCardUseCase.apiDataSources.coreApiDataSourceV2.addCreditCard(creditCardRequest))

        return Resource(result)
    }

    override fun isValidationPassing(): Boolean {
        return super.isValidationPassing() && stateValidator.validateAndShowError()

    }

}
