package app.lodging

import com.evnoto.openpay.data.entities.response.GeneralResponse
import com.google.gson.annotations.SerializedName as b_2

data class UserLoginAttemptResponse(
    @b_2("appCustomerID")
    val appCustomerID: Int?,
    @b_2("authorizationKey")
    val authorizationKey: String?,
    @b_2("email")
    val email: String?,
    @b_2("mobileNumber")
    val mobileNumber: String?,
    @b_2("plusFeesCapBalance")
    val plusFeesCapBalance: Double?,
    @b_2("userID")
    val userID: Int?,
    @b_2("customerStatusID")
    val customerStatusId: Int?
) : GeneralResponse()
