/*
 * Gson model for a response on whether deletion can be requested: a nullable result flag plus app
 * download links and a system-down message.
 */
package app.lodging

import com.evnoto.openpay.data.entities.response.GeneralResponse
import com.google.gson.annotations.SerializedName

data class CanRequestDeletionResponse(
    @SerializedName("androidAppDownloadLink")
    val androidAppDownloadLink: String?,
    @SerializedName("iPhoneAppDownloadLink")
    val iPhoneAppDownloadLink: String?,
    @SerializedName("result")
    val result: Boolean?,
    @SerializedName("systemDownMessage")
    val systemDownMessage: String?
) : GeneralResponse()
