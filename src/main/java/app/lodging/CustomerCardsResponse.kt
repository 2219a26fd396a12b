/*
 * Holds the customer-card list, both app download links, the latest notification and a system-down
 * message alongside the GeneralResponse fields; each value is nullable and starts as null.
 */
package app.lodging

import com.google.gson.annotations.SerializedName
import com.evnoto.openpay.data.entities.response.GeneralResponse

data class CustomerCardsResponse(
    @SerializedName("androidAppDownloadLink") var androidAppDownloadLink: String? = null,
    @SerializedName("customerCards") var customerCards: List<CustomerCard>? = null,
    @SerializedName("iPhoneAppDownloadLink") var iPhoneAppDownloadLink: String? = null,
    @SerializedName("mostRecentNotification") var mostRecentNotification: String? = null,
    @SerializedName("systemDownMessage") var systemDownMessage: String? = null
) : GeneralResponse()
