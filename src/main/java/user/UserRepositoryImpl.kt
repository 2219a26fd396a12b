/*
 * Implements PaymentApi by backing each of its methods with one UserApi request, chosen by the
 * code rather than by the method name: for example, getPaymentMethods sends a confirmation email.
 * Calls that only need to report success or failure are wrapped in CompletableFromSingle, which
 * drops the response body. The two verification calls chain a UserAccountStateSource update after
 * the server call succeeds. Login stores the email in UserEmailHolder before sending the request,
 * and card creation encrypts card fields with the Encryptor. Both credit check quotes go through
 * submitCreditCheck, and differ only in the type code, the origin location and the error code
 * given to wrap.
 */
package user

import io.reactivex.Single

import com.evnoto.openpay.data.clientapi.v2.user.model.AcceptConsentRequest
import com.evnoto.openpay.data.clientapi.v2.user.model.ApplyForCreditCheckRequest
import com.evnoto.openpay.data.clientapi.v2.user.model.ChangeTempPasswordRequest
import com.evnoto.openpay.data.clientapi.v2.user.model.CreateCustomerCardRequest
import com.evnoto.openpay.data.clientapi.v2.user.model.DeclineConsentRequest
import com.evnoto.openpay.data.clientapi.v2.user.model.LoginRequest
import com.evnoto.openpay.data.clientapi.v2.user.model.ResetPasswordRequest
import com.evnoto.openpay.data.clientapi.v2.user.model.SendVerificationSMSRequest
import com.evnoto.openpay.data.clientapi.v2.user.model.SetDefaultCreditCardRequest
import com.evnoto.openpay.data.clientapi.v2.user.model.UpdateNotificationPreferencesRequest
import com.evnoto.openpay.data.clientapi.v2.user.model.ValidateEmailCodeRequest
import com.evnoto.openpay.data.clientapi.v2.user.model.ValidateSMSCodeRequest

import app.payment2.ApiErrorCode
import app.payment2.ConsentType
import app.account2.DeviceIdProvider
import io.reactivex.internal.operators.completable.CompletableFromSingle
import app.account3.AddressLocationDetails
import app.account3.CardProcessor
import model.CardStatus
import app.account3.CreditCheckApplicationResult
import app.account3.CustomerCardDetails
import app.account3.DeviceInfoRequest
import app.account3.NewCardDetails
import network.wrap
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleFromCallable
import io.reactivex.internal.operators.single.SingleMap
import app.network.api.PaymentApi
import security.Encryptor
import analytics2.UserEmailHolder
import account.state.UserAccountStateSource
import datetime.DateTimeUtil
import java.math.BigDecimal

/**
 * The device ID is read each time a request is built rather than cached, so every request carries
 * the value that deviceId returns at that moment.
 */
class UserRepositoryImpl(
    private val userService: UserApi,
    private val userEmailHolder: UserEmailHolder,
    private val deviceId: DeviceIdProvider,
    private val dateTimeUtil: DateTimeUtil,
    private val userStateStore: UserAccountStateSource,
    private val cardDataEncoder: Encryptor
): PaymentApi {

    /**
     * Completes when the confirmation email request succeeds; the GeneralResponse is discarded.
     */
    override fun getPaymentMethods() =
        CompletableFromSingle(userService.sendConfirmationEmail().wrap())

    /**
     * The paymentId is sent as the card to mark as default; success produces only completion.
     */
    override fun getPaymentById(paymentId: Long) =
        CompletableFromSingle(userService.setDefaultCreditCard(SetDefaultCreditCardRequest(paymentId)).wrap())

    /**
     * Passing type 72002 with a null origin means submitCreditCheck sends a null usageType and
     * hands wrap the VEDA ID matrix code.
     */
    override fun quotePayment(netPurchasePrice: BigDecimal, merchantId: Long, locationId: Long) =
        submitCreditCheck(
            creditCheckType = 72002,
            amount = netPurchasePrice,
            merchantId = merchantId,
            locationId = locationId,
            locationIdOrigin = null
        )

    /**
     * ChangeTempPasswordRequest is built positionally with newPassword before currentPassword, the
     * reverse of this method's parameter order, so reordering either list would swap the
     * passwords. deviceId is read when this method is called, not when the Completable is
     * subscribed.
     */
    override fun addCard(emailAddress: String, currentPassword: String, newPassword: String) =
        CompletableFromSingle(
            userService.changeTempPassword(
                ChangeTempPasswordRequest(emailAddress, newPassword, currentPassword, deviceId.getDeviceId())
            ).wrap()
        )

    /**
     * Only sends the SMS. linkAccount later submits a phone number together with the received code
     * for validation.
     */
    override fun deleteCard(phoneNumber: String) =
        CompletableFromSingle(userService.sendVerificationSms(SendVerificationSMSRequest(phoneNumber)).wrap())

    /**
     * The accept flag picks the endpoint, and both send only consentId.id. For example,
     * accept=false posts to DeclineConsent.
     */
    override fun setDefaultMethod(accept: Boolean, consentId: ConsentType) =
        if (accept) {
            CompletableFromSingle(userService.acceptConsent(AcceptConsentRequest(consentId.id)).wrap())
        } else {
            CompletableFromSingle(userService.declineConsent(DeclineConsentRequest(consentId.id)).wrap())
        }

    override fun getCardStatus(code: String) =
        CompletableFromSingle(
            SingleFlatMap(userService.validateEmailCode(ValidateEmailCodeRequest(code)).wrap()) {
                // Runs only if the wrapped validation Single succeeds, so a rejected or failed
                // request leaves isEmailVerified unchanged. An error from update also fails the
                // Completable.
                userStateStore.update(isEmailVerified = true)
            }
        )

    override fun linkAccount(phoneNumber: String, code: String) =
        CompletableFromSingle(
            SingleFlatMap(userService.validateSmsCode(ValidateSMSCodeRequest(phoneNumber, code)).wrap()) {
                // Same chaining as getCardStatus: the mobile number is marked verified only after
                // the SMS code request succeeds.
                userStateStore.update(isMobileNumberVerified = true)
            }
        )

    /**
     * Refunds use type 72001, which submitCreditCheck pairs with usage type 41001, and they pass
     * the origin location, so wrap receives -1.
     */
    override fun quoteRefund(
        netPurchasePrice: BigDecimal,
        merchantId: Long,
        locationId: Long,
        locationIdOrigin: Long
    ) =
        submitCreditCheck(
            creditCheckType = 72001,
            amount = netPurchasePrice,
            merchantId = merchantId,
            locationId = locationId,
            locationIdOrigin = locationIdOrigin
        )

    /**
     * The card number, the MMyy expiry string and the CVV are each encrypted separately, while the
     * cardholder name and address are sent as given. The response body is ignored: on success the
     * Single emits CardStatus.Success built from the input card number and processor, and any
     * error fails the Single instead.
     */
    override fun requestPayment(newCardDetails: NewCardDetails, address: AddressLocationDetails): Single<CardStatus> =
        SingleMap(
            userService.createCustomerCard(
                CreateCustomerCardRequest(
                    nameOnCard = newCardDetails.cardholderName,
                    creditCardNumber = cardDataEncoder.encrypt(newCardDetails.cardNumber.value),
                    expiryDate = cardDataEncoder.encrypt(
                        dateTimeUtil.format(
                            date = newCardDetails.expiryDate,
                            outputFormat = "MMyy"
                        )
                    ),
                    cvv = cardDataEncoder.encrypt(newCardDetails.verificationCode),
                    // Card network codes expected by the API
                    cardTypeID = when (newCardDetails.processor) {
                        CardProcessor.MASTERCARD -> 327001
                        CardProcessor.VISA -> 327002
                        // A processor that is not identified is sent as 0 instead of failing the
                        // request.
                        CardProcessor.UNKNOWN -> 0
                    },
                    isDefault = newCardDetails.isDefault,
                    address1 = address.addressLine1,
                    address2 = address.addressLine2,
                    addressSuburb = address.locality,
                    addressState = address.state,
                    addressPCode = address.postCode
                )
            ).wrap()
        ) { _ ->
            CardStatus.Success(
                newCardDetails.cardNumber,
                newCardDetails.processor
            )
        }

    /**
     * Emits the authorization key from the login response. A null key fails the Single with
     * IllegalArgumentException carrying the message given to requireNotNull.
     */
    override fun confirmPayment(
        email: String,
        password: String,
        appVersion: String,
        deviceInfoRequest: DeviceInfoRequest
    ): Single<String> = SingleMap(
        SingleFlatMap(SingleFromCallable { userEmailHolder.email = email }) {
            // Built inside flatMap, so the email is stored in userEmailHolder before the request
            // is sent, and it stays stored even if login fails. The device ID is read at
            // subscription time here, and wrap covers both the email step and the login.
            userService.logIn(
                LoginRequest(
                    userName = email,
                    password = password,
                    deviceSerial = deviceId.getDeviceId(),
                    operatingSystem = deviceInfoRequest.platform,
                    operatingSystemVersion = deviceInfoRequest.osVersion,
                    deviceModel = deviceInfoRequest.model,
                    mobileAppVersion = appVersion
                )
            )
        }.wrap()
    ) { requireNotNull(it.authorizationKey) { "Authorisation key was expected but not received" } }

    /**
     * Sends the email with the current device ID to request a password reset; it completes without
     * emitting a value.
     */
    override fun cancelPayment(email: String) =
        CompletableFromSingle(userService.resetPassword(ResetPasswordRequest(email, deviceId.getDeviceId())).wrap())

    /**
     * Uses the Single.map operator rather than SingleMap, and converts the response with the
     * repository's shared dateTimeUtil.
     */
    override fun listPaymentHistory(): Single<List<CustomerCardDetails>> =
        userService.getCustomerCards().wrap().map { it.toCustomerCardDetailsList(dateTimeUtil) }

    /**
     * All three flags go into the promotions preference only. They are matched by name, so sms
     * maps to txtMsgEnabled and push maps to pushEnabled.
     */
    override fun updatePaymentSettings(email: Boolean, sms: Boolean, push: Boolean) =
        CompletableFromSingle(
            userService.updateNotificationPreferences(
                UpdateNotificationPreferencesRequest(
                    notificationPreferences = UpdateNotificationPreferencesRequest.NotificationPreferences(
                        promotions = UpdateNotificationPreferencesRequest.Preference(emailEnabled = email, pushEnabled = push, txtMsgEnabled = sms)
                    )
                )
            ).wrap()
        )

    /**
     * usageType is 41001 only for type 72001 and null otherwise. For example, quotePayment (72002,
     * origin null) sends usageType null and a null origin and passes the VEDA code to wrap, while
     * quoteRefund (72001, origin 5) sends 41001 and 5 and passes -1. The BigDecimal amount is
     * converted to Double for the request. After wrap, the response is mapped to a
     * CreditCheckApplicationResult.
     */
    fun submitCreditCheck(
        creditCheckType: Int,
        amount: BigDecimal,
        merchantId: Long,
        locationId: Long,
        locationIdOrigin: Long?
    ): Single<CreditCheckApplicationResult> = userService.applyForCreditCheck(
        ApplyForCreditCheckRequest(
            creditCheckType = creditCheckType,
            usageType = if (creditCheckType == 72001)
                41001
            else
                null,
            netPurchasePrice = amount.toDouble(),
            retailerID = merchantId,
            retailerLocationID = locationId,
            retailerLocationOriginID = locationIdOrigin
        )
    )
        // Without an original location, failures are reported as a VEDA ID matrix error
        .wrap(if (locationIdOrigin == null) ApiErrorCode.VEDA_ID_MATRIX_ERROR.code else -1)
        .map { it.toCreditCheckApplicationResult() }
}
