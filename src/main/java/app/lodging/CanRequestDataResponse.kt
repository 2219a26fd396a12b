/*
 * Gson model for a response on whether a data request can be made, carrying requestedOn and
 * finishedOn as raw strings, a data download link, app download links and a system-down message;
 * every field is nullable.
 */
package app.lodging

import com.evnoto.openpay.data.entities.response.GeneralResponse
import com.google.gson.annotations.SerializedName

data class CanRequestDataResponse(
    @SerializedName("androidAppDownloadLink")
    val androidAppDownloadLink: String?,
    @SerializedName("canRequest")
    val canRequest: Boolean?,
    @SerializedName("dataDownloadLink")
    val dataDownloadLink: String?,
    @SerializedName("finishedOn")
    val finishedOn: String?,
    @SerializedName("iPhoneAppDownloadLink")
    val iPhoneAppDownloadLink: String?,
    @SerializedName("mostRecentNotification")
    val mostRecentNotification: String?,
    @SerializedName("requestedOn")
    val requestedOn: String?,
    @SerializedName("systemDownMessage")
    val systemDownMessage: String?
) : GeneralResponse()
