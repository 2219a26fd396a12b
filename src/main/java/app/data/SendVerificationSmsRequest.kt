package app.data

import com.google.gson.annotations.SerializedName

/** The legacy Core request for an SMS code (POST User/SendVerificationSMS), to the number given. */
data class SendVerificationSmsRequest(
    @SerializedName("mobileNumber")
    val mobileNumber: String,
)
