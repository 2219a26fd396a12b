package app.payment.billing

import account.state.UserAccountStateSource
import androidx.lifecycle.MutableLiveData
import app.cardentry.CardTypeDetector
import app.di3.DisposingViewModel
import app.forms.FormField
import app.forms.ValidatedField
import app.payment2.CardType
import app.validation.CodeValidator
import app.validation.TextValidator
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.paymenttype.model.AddPaymentTypeFlowType
import datetime.DateTimeUtil
import navigation.LiveNavigator
import java.time.YearMonth

/**
 * The card form of the add-card flow (PaymentTypeAddActivity): cardholder name, card number (a Visa or Mastercard
 * number that passes the Luhn check), expiry as MMYY (this month or later) and the 3-digit security code; the
 * first card is the default one. [cardScanner] carries the card's details on to the billing address.
 */
class LinkBankCardViewModel(
    val flowType: AddPaymentTypeFlowType,
    private val textValidator: TextValidator,
    private val codeValidator: CodeValidator,
    private val userStateStore: UserAccountStateSource,
    val dateTimeUtil: DateTimeUtil
) : DisposingViewModel() {

    val cardIcon = MutableLiveData(CardType.UNKNOWN)

    val cardholderNameField = FormField(ValidatedField(textValidator::isValidName, R.string.link_bank_card_name_error))
    val cardNumberField = FormField(ValidatedField(CardTypeDetector(cardIcon), R.string.link_bank_card_number_error))
    val expiryDateField = FormField(ValidatedField(::isValidExpiry, R.string.link_bank_card_expiry_error))
    val verificationCodeField = FormField(ValidatedField(codeValidator::isValid, R.string.link_bank_card_cvv_error))

    val setAsDefault = MutableLiveData(flowType == AddPaymentTypeFlowType.ADD_FIRST_BANK_CARD)
    val cardScanner = LiveNavigator(null)

    private fun isValidExpiry(text: String?): Boolean = text != null && text.matches(Regex("\\d{4}")) && runCatching {
        !YearMonth.from(dateTimeUtil.parse(text, "MMyy")).isBefore(YearMonth.from(dateTimeUtil.now()))
    }.getOrDefault(false)
}
