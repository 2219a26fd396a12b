package onboard.identity

import com.evnoto.openpay.data.clientapi.v2.onboard.model.VerifyIdentityRequest
import com.evnoto.openpay.data.clientapi.v2.onboard.model.VerifyIdentityResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The client API's onboarding endpoints: the identity check (SSN, or a driver's licence or other document).
 */
interface OnboardApi {

    @POST("Onboard/verifyidentity")
    fun verifyIdentity(@Body verifyIdentityRequest: VerifyIdentityRequest): Single<VerifyIdentityResponse>
}
