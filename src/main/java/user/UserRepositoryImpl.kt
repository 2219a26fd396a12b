package user

import io.reactivex.Single as q_2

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
import io.reactivex.internal.operators.completable.CompletableFromSingle as f_2
import app.account3.AddressLocationDetails
import app.account3.CardProcessor
import model.CardStatus
import app.account3.CreditCheckApplicationResult
import app.account3.CustomerCardDetails
import app.account3.DeviceInfoRequest
import app.account3.NewCardDetails
import network.wrap
import io.reactivex.internal.operators.single.SingleFlatMap as j_2
import io.reactivex.internal.operators.single.SingleFromCallable as m_2
import io.reactivex.internal.operators.single.SingleMap as n_2
import app.network.api.PaymentApi
import security.Encryptor
import analytics2.UserEmailHolder
import account.state.UserAccountStateSource
import datetime.DateTimeUtil
import java.math.BigDecimal

class UserRepositoryImpl(
    private val userService: UserApi,
    private val userEmailHolder: UserEmailHolder,
    private val deviceId: DeviceIdProvider,
    private val dateTimeUtil: DateTimeUtil,
    private val userStateStore: UserAccountStateSource,
    private val cardDataEncoder: Encryptor
): PaymentApi {

    override fun getPaymentMethods() =
        f_2(userService.sendConfirmationEmail().wrap())

    override fun getPaymentById(paymentId: Long) =
        f_2(userService.setDefaultCreditCard(SetDefaultCreditCardRequest(paymentId)).wrap())

    override fun quotePayment(netPurchasePrice: BigDecimal, merchantId: Long, locationId: Long) =
        submitCreditCheck(
            creditCheckType = 72002,
            amount = netPurchasePrice,
            merchantId = merchantId,
            locationId = locationId,
            locationIdOrigin = null
        )

    override fun addCard(emailAddress: String, currentPassword: String, newPassword: String) =
        f_2(
            userService.changeTempPassword(
                ChangeTempPasswordRequest(emailAddress, newPassword, currentPassword, deviceId.getDeviceId())
            ).wrap()
        )

    override fun deleteCard(phoneNumber: String) =
        f_2(userService.sendVerificationSms(SendVerificationSMSRequest(phoneNumber)).wrap())

    override fun setDefaultMethod(accept: Boolean, consentId: ConsentType) =
        if (accept) {
            f_2(userService.acceptConsent(AcceptConsentRequest(consentId.id)).wrap())
        } else {
            f_2(userService.declineConsent(DeclineConsentRequest(consentId.id)).wrap())
        }

    override fun getCardStatus(code: String) =
        f_2(
            j_2(userService.validateEmailCode(ValidateEmailCodeRequest(code)).wrap()) {
                userStateStore.update(isEmailVerified = true)
            }
        )

    override fun linkAccount(phoneNumber: String, code: String) =
        f_2(
            j_2(userService.validateSmsCode(ValidateSMSCodeRequest(phoneNumber, code)).wrap()) {
                userStateStore.update(isMobileNumberVerified = true)
            }
        )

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

    override fun requestPayment(newCardDetails: NewCardDetails, address: AddressLocationDetails): q_2<CardStatus> =
        n_2(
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

    override fun confirmPayment(
        email: String,
        password: String,
        appVersion: String,
        deviceInfoRequest: DeviceInfoRequest
    ): q_2<String> = n_2(
        j_2(m_2 { userEmailHolder.email = email }) {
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

    override fun cancelPayment(email: String) =
        f_2(userService.resetPassword(ResetPasswordRequest(email, deviceId.getDeviceId())).wrap())

    override fun listPaymentHistory(): q_2<List<CustomerCardDetails>> =
        userService.getCustomerCards().wrap().map { it.toCustomerCardDetailsList(dateTimeUtil) }

    override fun updatePaymentSettings(email: Boolean, sms: Boolean, push: Boolean) =
        f_2(
            userService.updateNotificationPreferences(
                UpdateNotificationPreferencesRequest(
                    notificationPreferences = UpdateNotificationPreferencesRequest.NotificationPreferences(
                        promotions = UpdateNotificationPreferencesRequest.Preference(emailEnabled = email, pushEnabled = push, txtMsgEnabled = sms)
                    )
                )
            ).wrap()
        )

    fun submitCreditCheck(
        creditCheckType: Int,
        amount: BigDecimal,
        merchantId: Long,
        locationId: Long,
        locationIdOrigin: Long?
    ): q_2<CreditCheckApplicationResult> = userService.applyForCreditCheck(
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
