package app.data

import com.google.gson.annotations.SerializedName

/** The legacy Core request to close the account (POST User/RequestDeletion): the reason picked and the email typed to confirm it. */
data class UserDeletionRequest(
    @SerializedName("reason")
    val reason: String?,
    @SerializedName("email")
    val email: String?,
)
