package app.data

import com.evnoto.openpay.data.entities.request.BaseRequest
import com.google.gson.annotations.SerializedName

/** Legacy Core User/CheckUserExistence: may [email] register? */
data class UserExistenceRequest(@SerializedName("email") val email: String) : BaseRequest()
