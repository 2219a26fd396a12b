/*
 * Holds the plan-list reply that Gson fills in on top of GeneralResponse: the list of Plan entries
 * plus several message and link strings. equals and hashCode cover the same five fields in one
 * order, so equal replies hash alike.
 */
package app.lodging

import com.evnoto.openpay.data.entities.response.GeneralResponse
import com.google.gson.annotations.SerializedName

class PlanListResponse : GeneralResponse() {
    @SerializedName("androidAppDownloadLink")
    var androidAppDownloadLink: String? = null
    @SerializedName("iPhoneAppDownloadLink")
    var iPhoneAppDownloadLink: String? = null
    @SerializedName("mostRecentNotification")
    var mostRecentNotification: String? = null
    /**
     * Compared element by element through Plan's data-class equality, and null when the key is
     * missing, which differs from an empty list.
     */
    @SerializedName("plans")
    var plans: List<Plan>? = null
    @SerializedName("systemDownMessage")
    var systemDownMessage: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlanListResponse) return false

        if (androidAppDownloadLink != other.androidAppDownloadLink) return false
        if (iPhoneAppDownloadLink != other.iPhoneAppDownloadLink) return false
        if (mostRecentNotification != other.mostRecentNotification) return false
        if (plans != other.plans) return false
        if (systemDownMessage != other.systemDownMessage) return false

        return true
    }

    /**
     * Each step multiplies by 31 before adding the next field's hash, and a null field adds 0.
     */
    override fun hashCode(): Int {
        var result = androidAppDownloadLink?.hashCode() ?: 0
        result = 31 * result + (iPhoneAppDownloadLink?.hashCode() ?: 0)
        result = 31 * result + (mostRecentNotification?.hashCode() ?: 0)
        result = 31 * result + (plans?.hashCode() ?: 0)
        result = 31 * result + (systemDownMessage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PlanGetListResponse(androidAppDownloadLink=$androidAppDownloadLink, iPhoneAppDownloadLink=$iPhoneAppDownloadLink, mostRecentNotification=$mostRecentNotification, plans=$plans, systemDownMessage=$systemDownMessage)"
    }
}
