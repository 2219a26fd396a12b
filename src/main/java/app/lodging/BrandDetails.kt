/*
 * Holds a brand's detail record as Gson maps it from JSON, including its list of retailer
 * locations; unlike Brand, it is not Parcelable. Every field is nullable, and outside code can
 * only read the public ones. equals and hashCode cover all seven fields.
 */
package app.lodging

import com.google.gson.annotations.SerializedName

class BrandDetails {

    @SerializedName("brandID")
    private var brandId: String? = null

    @SerializedName("brandName")
    var brandName: String? = null
        private set

    @SerializedName("isAdvertised")
    private var isAdvertised: Boolean? = null

    @SerializedName("logo")
    var logo: String? = null
        private set

    @SerializedName("retailerAvailability")
    private var retailerAvailability: Int? = null

    @SerializedName("retailerLocations")
    var retailerLocations: List<RetailerLocation>? = null
        private set

    @SerializedName("url")
    private var url: String? = null


    /**
     * The labels use the JSON key spellings rather than the property names.
     */
    override fun toString() = "BrandDetails(brandID=$brandId, brandName=$brandName, isAdvertised=$isAdvertised, logo=$logo, retailerAvailability=$retailerAvailability, retailerLocations=$retailerLocations, url=$url)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrandDetails) return false

        if (brandId != other.brandId) return false
        if (brandName != other.brandName) return false
        if (isAdvertised != other.isAdvertised) return false
        if (logo != other.logo) return false
        if (retailerAvailability != other.retailerAvailability) return false
        // List equality compares elements in order, so this check relies on RetailerLocation's own
        // equals.
        if (retailerLocations != other.retailerLocations) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are folded with a multiplier of 31 in the same order as equals, and a null field
        // contributes 0.
        var result = brandId?.hashCode() ?: 0
        result = 31 * result + (brandName?.hashCode() ?: 0)
        result = 31 * result + (isAdvertised?.hashCode() ?: 0)
        result = 31 * result + (logo?.hashCode() ?: 0)
        result = 31 * result + (retailerAvailability ?: 0)
        result = 31 * result + (retailerLocations?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }
}
