package app.data

import com.google.gson.annotations.SerializedName

/** The legacy Core change-password request (POST User/UserChangePassword): the signed-in customer's current password for a new one. */
data class UserChangePasswordRequest(
    @SerializedName("newPassword")
    val newPassword: String,
    @SerializedName("currentPassword")
    val currentPassword: String,
)
