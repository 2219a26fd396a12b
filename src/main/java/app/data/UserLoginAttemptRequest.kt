package app.data

import com.google.gson.annotations.SerializedName

/** The legacy Core log-in (POST User/UserLoginAttempt): the email the user signs in with and the password. */
data class UserLoginAttemptRequest(
    @SerializedName("userName")
    val username: String,
    @SerializedName("password")
    val password: String,
)
