package app.plans

import com.evnoto.openpay.data.clientapi.v2.plan.model.ConfirmPaymentCaptureRequest
import com.evnoto.openpay.data.clientapi.v2.plan.model.ConfirmPaymentCaptureResponse
import com.evnoto.openpay.data.clientapi.v2.plan.model.GetLodgedAppPlansResponse
import com.evnoto.openpay.data.clientapi.v2.plan.model.MakePaymentRequest
import com.evnoto.openpay.data.clientapi.v2.plan.model.MakePaymentResponse
import com.evnoto.openpay.data.clientapi.v2.plans.model.SubmitPlanRequest
import com.evnoto.openpay.data.clientapi.v2.plans.model.SubmitPlanResponse
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Low level plan endpoints: the plan lodged in store for the customer, submitting a plan for an order, and paying an
 * instalment (then capturing the payment once the user confirmed it).
 */
interface PlansService {

    @GET("Plans/lodged?orderChannel=App")
    fun getLodgedAppPlans(): Single<GetLodgedAppPlansResponse>

    @GET("Orders/{orderId}/customers/planContract?orderChannel=App")
    fun getPlanContract(@Path("orderId") orderId: Long, @Query("planOptionId") planOptionId: Long): Single<ResponseBody>

    @POST("Plans/{orderId}")
    fun submitPlan(@Path("orderId") orderId: Long, @Body submitPlanRequest: SubmitPlanRequest): Single<SubmitPlanResponse>

    @POST("Plans/payments")
    fun makePayment(@Body makePaymentRequest: MakePaymentRequest): Single<MakePaymentResponse>

    @POST("Plans/payments/capture")
    fun confirmPaymentCapture(@Body confirmPaymentCaptureRequest: ConfirmPaymentCaptureRequest): Single<ConfirmPaymentCaptureResponse>
}
