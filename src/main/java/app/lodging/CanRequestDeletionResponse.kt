package app.lodging

import com.evnoto.openpay.data.entities.response.GeneralResponse
import com.google.gson.annotations.SerializedName as b_2

data class CanRequestDeletionResponse(
    @b_2("androidAppDownloadLink")
    val androidAppDownloadLink: String?,
    @b_2("iPhoneAppDownloadLink")
    val iPhoneAppDownloadLink: String?,
    @b_2("result")
    val result: Boolean?,
    @b_2("systemDownMessage")
    val systemDownMessage: String?
) : GeneralResponse()
