/*
 * Declares the POST requests that UserRepositoryImpl sends to the User/ endpoints, as a Retrofit
 * interface whose paths are resolved against the Retrofit base URL. Each method maps to one
 * relative path and returns an RxJava Single that emits the decoded response or an error.
 * Parameters marked @Body become the request body. Methods without parameters send no body. Most
 * calls share GeneralResponse, while login, card creation, card listing and the credit check each
 * have their own response type. The repository calls every method here and passes each returned
 * Single through wrap, either directly or after chaining.
 */
package user

import io.reactivex.Single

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

import retrofit2.http.POST
import retrofit2.http.Body

interface UserApi {

    /**
     * Takes no argument, so the request is sent with an empty body and only the path identifies
     * the action.
     */
    @POST("User/SendConfirmationEmail")
    fun sendConfirmationEmail(): Single<GeneralResponse>

    @POST("User/SetDefaultCreditCard")
    fun setDefaultCreditCard(@Body setDefaultCreditCardRequest: SetDefaultCreditCardRequest): Single<GeneralResponse>

    /**
     * The parameter named phoneNumber holds the whole SendVerificationSMSRequest object, not a
     * bare string.
     */
    @POST("User/SendVerificationSMS")
    fun sendVerificationSms(@Body phoneNumber: SendVerificationSMSRequest): Single<GeneralResponse>

    @POST("User/ValidateEmailCode")
    fun validateEmailCode(@Body validateEmailCodeRequest: ValidateEmailCodeRequest): Single<GeneralResponse>

    /**
     * The path is UserChangeTempPassword, so a search for ChangeTempPassword alone matches both
     * the method name and the path.
     */
    @POST("User/UserChangeTempPassword")
    fun changeTempPassword(@Body changeTempPasswordRequest: ChangeTempPasswordRequest): Single<GeneralResponse>

    @POST("User/UpdateNotificationPreferences")
    fun updateNotificationPreferences(@Body body: UpdateNotificationPreferencesRequest): Single<GeneralResponse>

    /**
     * The path UserLoginReset backs this method; the request carries an email and a device ID.
     */
    @POST("User/UserLoginReset")
    fun resetPassword(@Body resetPasswordRequest: ResetPasswordRequest): Single<GeneralResponse>

    @POST("User/ValidateSMSCode")
    fun validateSmsCode(@Body validateSMSCodeRequest: ValidateSMSCodeRequest): Single<GeneralResponse>

    /**
     * This is the only call returning LoginResponse; the repository fails the login Single when
     * its authorizationKey is null.
     */
    @POST("User/UserLoginAttempt")
    fun logIn(@Body loginRequest: LoginRequest): Single<LoginResponse>

    @POST("User/CreateCustomerCard")
    fun createCustomerCard(@Body createCustomerCardRequest: CreateCustomerCardRequest): Single<CreateCustomerCardResponse>

    /**
     * Its response is mapped by the repository into a CreditCheckApplicationResult.
     */
    @POST("User/ApplyForCreditCheck")
    fun applyForCreditCheck(@Body request: ApplyForCreditCheckRequest): Single<ApplyForCreditCheckResponse>

    @POST("User/DeclineConsent")
    fun declineConsent(@Body body: DeclineConsentRequest): Single<GeneralResponse>

    /**
     * Reading the card list still uses POST and sends no body.
     */
    @POST("User/GetCustomerCards")
    fun getCustomerCards(): Single<GetCustomerCardsResponse>

    @POST("User/AcceptConsent")
    fun acceptConsent(@Body body: AcceptConsentRequest): Single<GeneralResponse>
}
