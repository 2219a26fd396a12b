/*
 * Holds a verification result: whether the user is verified, a message and the attempts remaining,
 * each nullable.
 */
package app.lodging

import com.google.gson.annotations.SerializedName
import com.evnoto.openpay.data.entities.response.GeneralResponse

data class VerifyDvsResponse(
    @SerializedName("isUserVerified") var isUserVerified: Boolean? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("attemptsRemainingCount") var attemptsRemainingCount: Int? = null
) : GeneralResponse() {
    /**
     * Output is labelled verfyDVSResponse rather than the class name.
     */
    override fun toString() =
        "verfyDVSResponse(isUserVerified=$isUserVerified, message=$message, attemptsRemainingCount=$attemptsRemainingCount)"
}
