/*
 * Declares payment, card and account-linking calls over RxJava. Calls that hand back data return
 * Single (quotes, payment request and confirmation, history). The rest return Completable, which
 * reports only success or error. No call here takes or returns state shared with another, so
 * callers chain them as they need.
 */
package app.network.api

import io.reactivex.Single
import app.account3.AddressLocationDetails
import app.account3.CreditCheckApplicationResult
import app.account3.CustomerCardDetails
import app.account3.DeviceInfoRequest
import app.account3.NewCardDetails
import app.account3.CustomerCardDetails as PaymentHistoryEntry
import app.payment2.ConsentType
import model.CardStatus
import io.reactivex.Completable
import java.math.BigDecimal

interface PaymentApi {
  fun setDefaultMethod(deviceInfo: Boolean, profileId: ConsentType): Completable

  fun getPaymentMethods(): Completable

  /**
   * quotePayment and quoteRefund both resolve to CreditCheckApplicationResult; the refund variant
   * takes one more Long argument.
   */
  fun quotePayment(availability: BigDecimal, filter: Long, index: Long): Single<CreditCheckApplicationResult>

  fun quoteRefund(code: BigDecimal, amount: Long, availability: Long, filter: Long): Single<CreditCheckApplicationResult>

  fun cancelPayment(paymentId: String): Completable

  fun requestPayment(card: NewCardDetails, address: AddressLocationDetails): Single<CardStatus>

  fun confirmPayment(paymentId: String, cardId: String, deviceId: String, amount: DeviceInfoRequest): Single<String>

  /**
   * PaymentHistoryEntry is an import alias of CustomerCardDetails, so this list holds
   * CustomerCardDetails objects.
   */
  fun listPaymentHistory(): Single<List<PaymentHistoryEntry>>

  fun updatePaymentSettings(cache: Boolean, exposeErrorDetails: Boolean, cacheClaims: Boolean): Completable

  fun addCard(paymentId: String, cardId: String, merchant: String): Completable

  fun deleteCard(userId: String): Completable

  fun getCardStatus(state: String): Completable

  fun getPaymentById(currency: Long): Completable

  fun linkAccount(username: String, sessionId: String): Completable
}
