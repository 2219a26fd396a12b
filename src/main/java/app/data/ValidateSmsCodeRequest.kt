package app.data

import com.google.gson.annotations.SerializedName

/** The legacy Core check of an SMS code (POST User/ValidateSMSCode) sent to the number. */
data class ValidateSmsCodeRequest(
    @SerializedName("mobileNumber")
    val mobileNumber: String,
    @SerializedName("smsCode")
    val smsCode: String,
)
