package user

import app.account3.AdverseActionNotice
import app.account3.CardProcessor
import app.account3.CardSummary
import app.account3.CreditCheckApplicationResult
import app.account3.CustomerCardDetails
import app.payment2.ResponseCode
import app.payment2.VerificationResult
import com.evnoto.openpay.data.clientapi.v2.user.model.ApplyForCreditCheckResponse
import com.evnoto.openpay.data.clientapi.v2.user.model.GetCustomerCardsResponse
import creditcheck.Outcome
import datetime.DateTimeUtil
import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.ZoneOffset

/** The saved cards (User/GetCustomerCards): card type 327001 is Mastercard, 327002 Visa; the expiry is an epoch second. */
fun GetCustomerCardsResponse.toCustomerCardDetailsList(dateTimeUtil: DateTimeUtil): List<CustomerCardDetails> =
    customerCards.orEmpty().map { card ->
        val expiry = Instant.ofEpochSecond(card.epochExpiryDate).atOffset(ZoneOffset.UTC)
        CustomerCardDetails(
            card.customerCardID,
            CardSummary(
                card.customerCardID,
                card.cardHolderName,
                card.last4Digits.orEmpty(),
                YearMonth.from(dateTimeUtil.parse(dateTimeUtil.format(expiry, "MMyy"), "MMyy")),
                when (card.cardTypeID) {
                    327001 -> CardProcessor.MASTERCARD
                    327002 -> CardProcessor.VISA
                    else -> CardProcessor.UNKNOWN
                },
                card.isDefault
            )
        )
    }

/** A credit check's result (User/ApplyForCreditCheck; the merged lambda CallbackDispatcher case 17). */
fun ApplyForCreditCheckResponse.toCreditCheckApplicationResult(): CreditCheckApplicationResult =
    CreditCheckApplicationResult(
        VerificationResult.fromId(creditCheckApprovalTypeID ?: 0),
        approvedCredit?.let { BigDecimal(it) },
        AdverseActionNotice(
            adverseActionNoticeResponse?.denialReasons,
            adverseActionNoticeResponse?.agencyScore,
            adverseActionNoticeResponse?.dated?.let { runCatching { LocalDateTime.parse(it).atOffset(ZoneOffset.UTC) }.getOrNull() }
        ),
        outcome ?: Outcome.UNKNOWN,
        statusID,
        statusMessage?.let { message -> ResponseCode.values().find { it.code == message } }
    )
