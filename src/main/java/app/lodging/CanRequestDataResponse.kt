package app.lodging

import com.evnoto.openpay.data.entities.response.GeneralResponse
import com.google.gson.annotations.SerializedName as b_2

data class CanRequestDataResponse(
    @b_2("androidAppDownloadLink")
    val androidAppDownloadLink: String?,
    @b_2("canRequest")
    val canRequest: Boolean?,
    @b_2("dataDownloadLink")
    val dataDownloadLink: String?,
    @b_2("finishedOn")
    val finishedOn: String?,
    @b_2("iPhoneAppDownloadLink")
    val iPhoneAppDownloadLink: String?,
    @b_2("mostRecentNotification")
    val mostRecentNotification: String?,
    @b_2("requestedOn")
    val requestedOn: String?,
    @b_2("systemDownMessage")
    val systemDownMessage: String?
) : GeneralResponse()
