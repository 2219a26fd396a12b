package app.lodging

import com.evnoto.openpay.data.entities.response.GeneralResponse
import com.google.gson.annotations.SerializedName as b_2

data class UserExistenceResponse(
    @b_2("androidAppDownloadLink")
    val androidAppDownloadLink: String?,
    @b_2("canRegister")
    val canRegister: Boolean?,
    @b_2("iPhoneAppDownloadLink")
    val iPhoneAppDownloadLink: String?,
    @b_2("mostRecentNotification")
    val mostRecentNotification: String?,
    @b_2("systemDownMessage")
    val systemDownMessage: String?
) : GeneralResponse()
