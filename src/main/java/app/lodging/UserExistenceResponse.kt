/*
 * Gson model for a user-existence check, reporting through canRegister whether registration may
 * proceed, with the latest notification, app download links and a system-down message; every field
 * is nullable.
 */
package app.lodging

import com.evnoto.openpay.data.entities.response.GeneralResponse
import com.google.gson.annotations.SerializedName

data class UserExistenceResponse(
    @SerializedName("androidAppDownloadLink")
    val androidAppDownloadLink: String?,
    @SerializedName("canRegister")
    val canRegister: Boolean?,
    @SerializedName("iPhoneAppDownloadLink")
    val iPhoneAppDownloadLink: String?,
    @SerializedName("mostRecentNotification")
    val mostRecentNotification: String?,
    @SerializedName("systemDownMessage")
    val systemDownMessage: String?
) : GeneralResponse()
