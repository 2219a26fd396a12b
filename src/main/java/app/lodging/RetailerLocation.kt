/*
 * Holds one retailer location that Gson fills in: names, phone, ids, a Location2 value and the
 * address parts, all nullable and mutable. equals compares the twelve fields and hashCode mixes
 * the same twelve in the same order, so locations with equal fields match in hash sets and maps
 * until a field is reassigned.
 */
package app.lodging

import com.google.gson.annotations.SerializedName

class RetailerLocation {
    @SerializedName("brandName")
    var brandName: String? = null
    /**
     * The JSON key keeps the is prefix that the property drops; the annotation keeps Gson mapping
     * it, and toString prints the key spelling.
     */
    @SerializedName("isShownInPublicWebsite")
    var shownInPublicWebsite: Boolean? = null
    /**
     * Location2's own equals and hashCode decide this field's part in comparing and hashing
     * locations.
     */
    @SerializedName("location")
    var location: Location2? = null
    @SerializedName("locationName")
    var locationName: String? = null
    @SerializedName("phoneNumber")
    var phoneNumber: String? = null
    @SerializedName("retailerID")
    var retailerId: Long? = null
    @SerializedName("retailerLocationID")
    var retailerLocationId: Long? = null
    @SerializedName("storeAddress1")
    var storeAddress1: String? = null
    @SerializedName("storeAddress2")
    var storeAddress2: String? = null
    @SerializedName("storePostCode")
    var storePostCode: String? = null
    @SerializedName("storeState")
    var storeState: String? = null
    @SerializedName("storeSuburb")
    var storeSuburb: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Subclass instances also pass this type check.
        if (other !is RetailerLocation) return false

        if (brandName != other.brandName) return false
        if (shownInPublicWebsite != other.shownInPublicWebsite) return false
        if (location != other.location) return false
        if (locationName != other.locationName) return false
        if (phoneNumber != other.phoneNumber) return false
        if (retailerId != other.retailerId) return false
        if (retailerLocationId != other.retailerLocationId) return false
        if (storeAddress1 != other.storeAddress1) return false
        if (storeAddress2 != other.storeAddress2) return false
        if (storePostCode != other.storePostCode) return false
        if (storeState != other.storeState) return false
        if (storeSuburb != other.storeSuburb) return false

        return true
    }

    /**
     * Example: with only brandName set, to a string of hash h, the eleven later steps each
     * multiply by 31 and add 0, giving h times 31 to the eleventh power, wrapped to Int.
     */
    override fun hashCode(): Int {
        var result = brandName?.hashCode() ?: 0
        result = 31 * result + (shownInPublicWebsite?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (locationName?.hashCode() ?: 0)
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        result = 31 * result + (retailerId?.hashCode() ?: 0)
        result = 31 * result + (retailerLocationId?.hashCode() ?: 0)
        result = 31 * result + (storeAddress1?.hashCode() ?: 0)
        result = 31 * result + (storeAddress2?.hashCode() ?: 0)
        result = 31 * result + (storePostCode?.hashCode() ?: 0)
        result = 31 * result + (storeState?.hashCode() ?: 0)
        result = 31 * result + (storeSuburb?.hashCode() ?: 0)
        return result
    }

    /**
     * Labels the flag with its JSON key isShownInPublicWebsite instead of the property name.
     */
    override fun toString(): String {
        return "RetailerLocation(brandName=$brandName, isShownInPublicWebsite=$shownInPublicWebsite, location=$location, locationName=$locationName, phoneNumber=$phoneNumber, retailerID=$retailerId, retailerLocationID=$retailerLocationId, storeAddress1=$storeAddress1, storeAddress2=$storeAddress2, storePostCode=$storePostCode, storeState=$storeState, storeSuburb=$storeSuburb)"
    }

}
