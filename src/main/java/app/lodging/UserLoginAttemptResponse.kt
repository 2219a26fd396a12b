/*
 * Gson model of a login attempt result holding customer and user IDs, an authorization key,
 * contact details and a fees cap balance. The JSON key customerStatusID binds to the property
 * customerStatusId, so the annotation must stay if the property is renamed.
 */
package app.lodging

import com.evnoto.openpay.data.entities.response.GeneralResponse
import com.google.gson.annotations.SerializedName

data class UserLoginAttemptResponse(
    @SerializedName("appCustomerID")
    val appCustomerID: Int?,
    @SerializedName("authorizationKey")
    val authorizationKey: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("mobileNumber")
    val mobileNumber: String?,
    @SerializedName("plusFeesCapBalance")
    val plusFeesCapBalance: Double?,
    @SerializedName("userID")
    val userID: Int?,
    @SerializedName("customerStatusID")
    val customerStatusId: Int?
) : GeneralResponse()
