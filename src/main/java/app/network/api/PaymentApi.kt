package app.network.api

import io.reactivex.Single as q_2
import app.account3.AddressLocationDetails
import app.account3.CreditCheckApplicationResult
import app.account3.CustomerCardDetails
import app.account3.DeviceInfoRequest
import app.account3.NewCardDetails
import app.account3.CustomerCardDetails as PaymentHistoryEntry
import app.payment2.ConsentType
import model.CardStatus
import io.reactivex.Completable as f_2
import java.math.BigDecimal

interface PaymentApi {
  fun setDefaultMethod(deviceInfo: Boolean, profileId: ConsentType): f_2

  fun getPaymentMethods(): f_2

  fun quotePayment(availability: BigDecimal, filter: Long, index: Long): q_2<CreditCheckApplicationResult>

  fun quoteRefund(code: BigDecimal, amount: Long, availability: Long, filter: Long): q_2<CreditCheckApplicationResult>

  fun cancelPayment(paymentId: String): f_2

  fun requestPayment(card: NewCardDetails, address: AddressLocationDetails): q_2<CardStatus>

  fun confirmPayment(paymentId: String, cardId: String, deviceId: String, amount: DeviceInfoRequest): q_2<String>

  fun listPaymentHistory(): q_2<List<PaymentHistoryEntry>>

  fun updatePaymentSettings(cache: Boolean, exposeErrorDetails: Boolean, cacheClaims: Boolean): f_2

  fun addCard(paymentId: String, cardId: String, merchant: String): f_2

  fun deleteCard(userId: String): f_2

  fun getCardStatus(state: String): f_2

  fun getPaymentById(currency: Long): f_2

  fun linkAccount(username: String, sessionId: String): f_2
}
