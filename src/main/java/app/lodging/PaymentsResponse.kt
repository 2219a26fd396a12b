/*
 * Models a payments reply parsed by Gson. To the fields of GeneralResponse it adds a payment list,
 * a page count, app download links, the latest notification and a system-down message. Only
 * payments is public, and in this class the other five are read only by toString, equals and
 * hashCode. Those three methods cover just the six properties declared here, so two replies that
 * differ only in inherited fields compare equal and print the same.
 */
package app.lodging

import com.google.gson.annotations.SerializedName as FieldName
import com.evnoto.openpay.data.entities.response.GeneralResponse

class PaymentsResponse : GeneralResponse() {

    @FieldName("androidAppDownloadLink")
    private val androidAppDownloadLink: String? = null

    @FieldName("iPhoneAppDownloadLink")
    private val iPhoneAppDownloadLink: String? = null

    @FieldName("mostRecentNotification")
    private val mostRecentNotification: String? = null

    @FieldName("pageCount")
    private val pageCount: Int? = null

    /**
     * This is the one publicly readable property; it is null when the JSON omits the key, as
     * opposed to an empty list.
     */
    @FieldName("payments")
    val payments: List<Payment>? = null

    @FieldName("systemDownMessage")
    private val systemDownMessage: String? = null

    override fun toString(): String {
        return StringBuilder().apply {
            append("PaymentsResponse(")
            append("androidAppDownloadLink=").append(androidAppDownloadLink)
            append(", ")
            append("iPhoneAppDownloadLink=").append(iPhoneAppDownloadLink)
            append(", ")
            append("mostRecentNotification=").append(mostRecentNotification)
            append(", ")
            append("pageCount=").append(pageCount)
            append(", ")
            append("payments=").append(payments)
            append(", ")
            append("systemDownMessage=").append(systemDownMessage)
            append(')')
        }.toString()
    }

    /**
     * The !is check also accepts subclass instances, which then compare equal here whenever the
     * six declared fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PaymentsResponse) {
            return false
        }
        if (androidAppDownloadLink != other.androidAppDownloadLink) {
            return false
        }
        if (iPhoneAppDownloadLink != other.iPhoneAppDownloadLink) {
            return false
        }
        if (mostRecentNotification != other.mostRecentNotification) {
            return false
        }
        if (pageCount != other.pageCount) {
            return false
        }
        if (payments != other.payments) {
            return false
        }
        if (systemDownMessage != other.systemDownMessage) {
            return false
        }
        return true
    }

    /**
     * Nulls add 0, so a reply carrying only pageCount = 3 hashes to 3 × 31 × 31 = 2883. pageCount
     * is the fourth of six fields, so two multiplications follow it.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (androidAppDownloadLink?.hashCode() ?: 0x0)
        result = 31 * result + (iPhoneAppDownloadLink?.hashCode() ?: 0x0)
        result = 31 * result + (mostRecentNotification?.hashCode() ?: 0x0)
        result = 31 * result + (pageCount?.hashCode() ?: 0x0)
        result = 31 * result + (payments?.hashCode() ?: 0x0)
        result = 31 * result + (systemDownMessage?.hashCode() ?: 0x0)
        return result
    }
}
