package app.signin

import androidx.lifecycle.MutableLiveData
import app.cardentry.CardTypeDetector
import app.payment2.CardType
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.utils.FieldValidator

/**
 * The card number field of the older add-card form (BaseAddCardViewModel): a Visa or Mastercard number of 16 digits
 * that passes the Luhn check; the type it detects is posted to [cardType].
 */
class CardNumberValidation(cardType: MutableLiveData<CardType>) :
    FieldValidator(R.string.link_bank_card_number_error, CardTypeDetector(cardType))
