/*
 * Wraps a Gson-mapped list of brands together with a total count. Both stay null if the JSON
 * leaves them out, and both take part in equality and hashing.
 */
package app.lodging

import com.google.gson.annotations.SerializedName

class BrandListResponse {

    @SerializedName("brands")
    var brands: List<Brand>? = null
        private set

    /**
     * The total is read as sent; it is not derived from brands.size.
     */
    @SerializedName("total")
    var total: Int? = null
        private set


    override fun toString() = "BrandListResponse(brands=$brands, total=$total)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrandListResponse) return false

        if (brands != other.brands) return false
        if (total != other.total) return false

        return true
    }

    override fun hashCode(): Int {
        var result = brands?.hashCode() ?: 0
        result = 31 * result + (total?.hashCode() ?: 0)
        return result
    }
}
