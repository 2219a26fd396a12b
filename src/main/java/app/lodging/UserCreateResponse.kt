/*
 * Holds a Gson-mapped reply on top of GeneralResponse. It reports whether the user already exists,
 * how many attempts remain, a temporary customer id, app download links, notices and a user id.
 * Callers can read only doesExist, attemptsRemainingCount and tempCustomerId. The other fields are
 * private and appear only through toString, equals and hashCode, which cover all eight fields
 * declared here.
 */
package app.lodging

import com.evnoto.openpay.data.entities.response.GeneralResponse
import com.google.gson.annotations.SerializedName

class UserCreateResponse : GeneralResponse() {

    @SerializedName("androidAppDownloadLink")
    private var androidAppDownloadLink: String? = null

    @SerializedName("doesExist")
    var doesExist: Boolean? = null
        private set

    @SerializedName("iPhoneAppDownloadLink")
    private var iPhoneAppDownloadLink: String? = null

    @SerializedName("mostRecentNotification")
    private var mostRecentNotification: String? = null

    @SerializedName("systemDownMessage")
    private var systemDownMessage: String? = null

    /**
     * This is null, not 0, when the JSON leaves it out.
     */
    @SerializedName("attemptsRemainingCount")
    var attemptsRemainingCount: Int? = null
        private set

    /**
     * The annotation maps the JSON key tempCustomerID onto a property cased differently, so the
     * property can be renamed as long as the key string stays the same.
     */
    @SerializedName("tempCustomerID")
    var tempCustomerId: Long? = null
        private set

    @SerializedName("userID")
    private var userId: Int? = null


    override fun toString() = "UserCreateResponse(androidAppDownloadLink=$androidAppDownloadLink, doesExist=$doesExist, iPhoneAppDownloadLink=$iPhoneAppDownloadLink, mostRecentNotification=$mostRecentNotification, systemDownMessage=$systemDownMessage, attemptsRemainingCount=$attemptsRemainingCount, tempCustomerID=$tempCustomerId, userID=$userId)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserCreateResponse) return false

        if (androidAppDownloadLink != other.androidAppDownloadLink) return false
        if (doesExist != other.doesExist) return false
        if (iPhoneAppDownloadLink != other.iPhoneAppDownloadLink) return false
        if (mostRecentNotification != other.mostRecentNotification) return false
        if (systemDownMessage != other.systemDownMessage) return false
        if (attemptsRemainingCount != other.attemptsRemainingCount) return false
        if (tempCustomerId != other.tempCustomerId) return false
        if (userId != other.userId) return false

        return true
    }

    override fun hashCode(): Int {
        // Each nullable field adds 0 when null, and tempCustomerId uses Long.hashCode, which folds
        // its high and low 32 bits together.
        var result = androidAppDownloadLink?.hashCode() ?: 0
        result = 31 * result + (doesExist?.hashCode() ?: 0)
        result = 31 * result + (iPhoneAppDownloadLink?.hashCode() ?: 0)
        result = 31 * result + (mostRecentNotification?.hashCode() ?: 0)
        result = 31 * result + (systemDownMessage?.hashCode() ?: 0)
        result = 31 * result + (attemptsRemainingCount?.hashCode() ?: 0)
        result = 31 * result + (tempCustomerId?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        return result
    }
}
