package app.data

import com.google.gson.annotations.SerializedName

/** The legacy Core new-password request (POST User/UserChangeTempPassword): the emailed temporary password for a new one. */
data class UserChangeTempPasswordRequest(
    @SerializedName("emailAddress")
    val emailAddress: String,
    @SerializedName("tempPassword")
    val tempPassword: String,
    @SerializedName("newPassword")
    val newPassword: String,
)
