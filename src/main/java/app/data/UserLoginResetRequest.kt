package app.data

import com.google.gson.annotations.SerializedName

/** The legacy Core forgot-password request (POST User/UserLoginReset): a temporary password is emailed. */
data class UserLoginResetRequest(
    @SerializedName("emailAddress")
    val emailAddress: String,
)
