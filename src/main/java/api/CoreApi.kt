package api

import app.data.CreditCardRequest
import app.data.PlanDetailsRequest
import app.data.PlanGetListRequest
import app.data.SendVerificationSmsRequest
import app.data.ValidateSmsCodeRequest
import app.data.UpdatePlanCardRequest
import app.data.UserDashboardRequest
import app.data.UserDeletionRequest
import app.data.UserChangePasswordRequest
import app.data.UserChangeTempPasswordRequest
import app.data.UserLoginAttemptRequest
import app.data.UserLoginResetRequest
import app.data.VoucherRequest
import app.data.UserCreateRequest
import app.data.UserExistenceRequest
import app.data.VerifyStandaloneIdentityRequest
import app.lodging.DvsFlagResponse
import app.lodging.UserCreateResponse
import app.lodging.UserExistenceResponse
import app.lodging.VerifyDvsResponse
import app.data.RetailerPlanTiersRequest
import com.evnoto.openpay.data.clientapi.v2.user.model.ApplyForCreditCheckRequest
import com.evnoto.openpay.data.clientapi.v2.user.model.ApplyForCreditCheckResponse
import app.lodging.AddVoucherResponse
import app.lodging.LodgedAppPlansResponse
import app.lodging.RetailerPlanTiersResponse
import app.lodging.CustomerCardsResponse
import com.evnoto.openpay.data.clientapi.v2.user.model.SetDefaultCreditCardRequest
import app.lodging.CanRequestDataResponse
import app.lodging.CanRequestDeletionResponse
import app.lodging.PaymentsResponse
import app.lodging.PlanDetailsResponse
import app.lodging.PlanListResponse
import app.lodging.UserDashboard
import app.lodging.UserLoginAttemptResponse
import app.lodging.UserProfileResponse
import com.evnoto.openpay.data.entities.request.BaseRequest
import com.evnoto.openpay.data.entities.response.GeneralResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The legacy Openpay "Core" API (Gson over Retrofit, built by app.di2.ChatServiceDefinition on the "Core" client),
 * which analytics2.ApiDataSources hands to the legacy use cases. Its calls join as the use cases that make them come in.
 */
interface CoreApi {

    // Legacy log-in and password (app.account2.UserSessionUseCase, ChangeEmailUseCase)
    @POST("User/UserLoginAttempt")
    fun login(@Body request: UserLoginAttemptRequest): Single<UserLoginAttemptResponse>

    @POST("User/UserLoginReset")
    fun resetPassword(@Body request: UserLoginResetRequest): Single<GeneralResponse>

    @POST("User/UserChangeTempPassword")
    fun changeTempPassword(@Body request: UserChangeTempPasswordRequest): Single<GeneralResponse>

    // The signed-in customer's password (app.account2.RepositoryViewModel, from the profile's Security screen)
    @POST("User/UserChangePassword")
    fun changePassword(@Body request: UserChangePasswordRequest): Single<GeneralResponse>

    // Plans and payments of the signed-in customer, a page at a time (pageNumber from 1)
    @POST("Plan/GetList")
    fun getPlanList(@Body request: PlanGetListRequest, @Query("pageSize") pageSize: Int, @Query("pageNumber") pageNumber: Int): Single<PlanListResponse>

    // One plan's details and schedule; the card a plan is charged to (app.account2.GetPlanDetails, UpdatePlanCard)
    @POST("Plan/GetDetails")
    fun getPlanDetails(@Body request: PlanDetailsRequest): Single<PlanDetailsResponse>

    /** The plan a merchant lodged in store for the customer, waiting to be set up (the older in-store screens). */
    @POST("Plan/GetLodgedAppPlans")
    fun getLodgedAppPlans(@Body request: BaseRequest): Single<LodgedAppPlansResponse>

    /** The plans (and their periods) a retailer offers the customer. */
    @POST("Plan/GetRetailerPlanTiers")
    fun getRetailerPlanTiers(@Body request: RetailerPlanTiersRequest): Single<RetailerPlanTiersResponse>

    /** A credit check of a lodged plan above the customer's limit (the older balance increase and soft credit check). */
    @POST("User/ApplyForCreditCheck")
    fun applyForCreditCheck(@Body request: ApplyForCreditCheckRequest): Single<ApplyForCreditCheckResponse>

    @POST("Plan/UpdatePlanCard")
    fun updatePlanCard(@Body request: UpdatePlanCardRequest): Single<GeneralResponse>

    // The customer's saved cards and the default one (app.account2.AccountViewModel, ProfileViewModel: the older cards screens)
    @POST("User/GetCustomerCards")
    fun getCustomerCards(@Body request: BaseRequest): Single<CustomerCardsResponse>

    @POST("User/SetDefaultCreditCard")
    fun setDefaultCreditCard(@Body request: SetDefaultCreditCardRequest): Single<GeneralResponse>

    // A card added on the older add-card form (app.cardentry.CreditCardFormViewModel), over the same store
    @POST("User/CreateCustomerCard")
    fun addCreditCard(@Body request: CreditCardRequest): Single<GeneralResponse>

    @POST("Payment/GetTransactionList")
    fun getTransactionList(@Body request: BaseRequest, @Query("pageSize") pageSize: Int, @Query("pageNumber") pageNumber: Int): Single<PaymentsResponse>

    // A promo code redeemed onto the customer's vouchers (app.account2.AddVoucherUseCase)
    @POST("Voucher/AddVoucher")
    fun addVoucher(@Body request: VoucherRequest): Single<AddVoucherResponse>

    @POST("Payment/GetUpcomingPayments")
    fun getUpcomingPayments(@Body request: BaseRequest, @Query("pageSize") pageSize: Int, @Query("pageNumber") pageNumber: Int): Single<PaymentsResponse>

    // The older phone check (app.onboarding.EnterPhoneViewModel over OrdersUseCase and PageUseCase)
    @POST("User/SendVerificationSMS")
    fun sendVerificationSms(@Body request: SendVerificationSmsRequest): Single<GeneralResponse>

    @POST("User/ValidateSMSCode")
    fun validateSmsCode(@Body request: ValidateSmsCodeRequest): Single<GeneralResponse>

    // The home dashboard (app.account2.FirebaseViewModel)
    @POST("User/GetUserDashboard")
    fun fetchUserDashboard(@Body request: UserDashboardRequest): Single<UserDashboard>

    // The signed-in customer's profile, kept in the cache database (app.account2.CacheLoadViewModel)
    @POST("User/GetUserProfile")
    fun send(@Body request: BaseRequest): Single<UserProfileResponse>

    // A copy of the customer's data, or the account's closing: whether one may be asked for, and the request (one open at a time)
    @POST("User/CanRequestData")
    fun canRequestData(@Body request: BaseRequest): Single<CanRequestDataResponse>

    @POST("User/RequestData")
    fun requestData(@Body request: BaseRequest): Single<GeneralResponse>

    @POST("User/CanRequestDeletion")
    fun canRequestDeletion(@Body request: BaseRequest): Single<CanRequestDeletionResponse>

    @POST("User/RequestDeletion")
    fun requestDeletion(@Body request: UserDeletionRequest): Single<GeneralResponse>

    // The older one-shot sign-up (ConfirmUserViewModel): may the email register, the DVS flag, the account's creation; the standalone ID check
    @POST("User/CheckUserExistence")
    fun checkUserExistence(@Body request: UserExistenceRequest): Single<UserExistenceResponse>

    @POST("User/GetDVSFlag")
    fun getDvsFlag(@Body request: BaseRequest): Single<DvsFlagResponse>

    @POST("User/CreateUser")
    fun createUser(@Body request: UserCreateRequest): Single<UserCreateResponse>

    @POST("User/VerifyStandaloneIdentity")
    fun verifyStandaloneIdentity(@Body request: VerifyStandaloneIdentityRequest): Single<VerifyDvsResponse>
}
