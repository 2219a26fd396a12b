package user

import io.reactivex.Single as q_2

import com.evnoto.openpay.data.clientapi.v2.user.model.AcceptConsentRequest
import com.evnoto.openpay.data.clientapi.v2.user.model.ApplyForCreditCheckRequest
import com.evnoto.openpay.data.clientapi.v2.user.model.ApplyForCreditCheckResponse
import com.evnoto.openpay.data.clientapi.v2.user.model.ChangeTempPasswordRequest
import com.evnoto.openpay.data.clientapi.v2.user.model.CreateCustomerCardRequest
import com.evnoto.openpay.data.clientapi.v2.user.model.CreateCustomerCardResponse
import com.evnoto.openpay.data.clientapi.v2.user.model.DeclineConsentRequest
import com.evnoto.openpay.data.clientapi.v2.user.model.GetCustomerCardsResponse
import com.evnoto.openpay.data.clientapi.v2.user.model.LoginRequest
import com.evnoto.openpay.data.clientapi.v2.user.model.LoginResponse
import com.evnoto.openpay.data.clientapi.v2.user.model.ResetPasswordRequest
import com.evnoto.openpay.data.clientapi.v2.user.model.SendVerificationSMSRequest
import com.evnoto.openpay.data.clientapi.v2.user.model.SetDefaultCreditCardRequest
import com.evnoto.openpay.data.clientapi.v2.user.model.UpdateNotificationPreferencesRequest
import com.evnoto.openpay.data.clientapi.v2.user.model.ValidateEmailCodeRequest
import com.evnoto.openpay.data.clientapi.v2.user.model.ValidateSMSCodeRequest
import com.evnoto.openpay.data.entities.response.GeneralResponse

import retrofit2.http.POST as o_2
import retrofit2.http.Body as a_2

interface UserApi {

    @o_2("User/SendConfirmationEmail")
    fun sendConfirmationEmail(): q_2<GeneralResponse>

    @o_2("User/SetDefaultCreditCard")
    fun setDefaultCreditCard(@a_2 setDefaultCreditCardRequest: SetDefaultCreditCardRequest): q_2<GeneralResponse>

    @o_2("User/SendVerificationSMS")
    fun sendVerificationSms(@a_2 phoneNumber: SendVerificationSMSRequest): q_2<GeneralResponse>

    @o_2("User/ValidateEmailCode")
    fun validateEmailCode(@a_2 validateEmailCodeRequest: ValidateEmailCodeRequest): q_2<GeneralResponse>

    @o_2("User/UserChangeTempPassword")
    fun changeTempPassword(@a_2 changeTempPasswordRequest: ChangeTempPasswordRequest): q_2<GeneralResponse>

    @o_2("User/UpdateNotificationPreferences")
    fun updateNotificationPreferences(@a_2 body: UpdateNotificationPreferencesRequest): q_2<GeneralResponse>

    @o_2("User/UserLoginReset")
    fun resetPassword(@a_2 resetPasswordRequest: ResetPasswordRequest): q_2<GeneralResponse>

    @o_2("User/ValidateSMSCode")
    fun validateSmsCode(@a_2 validateSMSCodeRequest: ValidateSMSCodeRequest): q_2<GeneralResponse>

    @o_2("User/UserLoginAttempt")
    fun logIn(@a_2 loginRequest: LoginRequest): q_2<LoginResponse>

    @o_2("User/CreateCustomerCard")
    fun createCustomerCard(@a_2 createCustomerCardRequest: CreateCustomerCardRequest): q_2<CreateCustomerCardResponse>

    @o_2("User/ApplyForCreditCheck")
    fun applyForCreditCheck(@a_2 request: ApplyForCreditCheckRequest): q_2<ApplyForCreditCheckResponse>

    @o_2("User/DeclineConsent")
    fun declineConsent(@a_2 body: DeclineConsentRequest): q_2<GeneralResponse>

    @o_2("User/GetCustomerCards")
    fun getCustomerCards(): q_2<GetCustomerCardsResponse>

    @o_2("User/AcceptConsent")
    fun acceptConsent(@a_2 body: AcceptConsentRequest): q_2<GeneralResponse>
}
