package app.data

import com.evnoto.openpay.data.entities.request.BaseRequest
import com.google.gson.annotations.SerializedName

/** The legacy Core dashboard request (POST User/GetUserDashboard), with the installation's Firebase id. */
data class UserDashboardRequest(
    @SerializedName("firebaseId")
    val firebaseId: String,
) : BaseRequest()
