/*
 * Models one brand entry that Gson reads from JSON and that can be passed between Android
 * components as a Parcelable. Gson fills the fields through their SerializedName keys.
 * writeToParcel flattens the fields in a fixed order, and CREATOR.createFromParcel reads that same
 * order back and rebuilds the object through the constructor. equals and hashCode cover all nine
 * fields, private ones included.
 */
package app.lodging

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Brand(
    @field:SerializedName("isAdvertised")
    private val isAdvertised: Boolean?,

    @field:SerializedName("retailerAvailability")
    val retailerAvailability: Int?,

    @field:SerializedName("retailerTypeID")
    private val retailerTypeId: Int?,

    @field:SerializedName("brandID")
    val brandId: String?,

    @field:SerializedName("brandName")
    val brandName: String?,

    @field:SerializedName("categoryName")
    val categoryName: String?,

    @field:SerializedName("logo")
    val logo: String?,

    @field:SerializedName("subCategoryName")
    private val subCategoryName: String?,

    @field:SerializedName("url")
    val url: String?
) : Parcelable {

    /**
     * The labels use the JSON key spellings, such as brandID, rather than the property names.
     */
    override fun toString() = "Brand(brandID=$brandId, brandName=$brandName, categoryName=$categoryName, isAdvertised=$isAdvertised, logo=$logo, retailerAvailability=$retailerAvailability, retailerTypeID=$retailerTypeId, subCategoryName=$subCategoryName, url=$url)"

    /**
     * The write order is brandId, brandName, categoryName, isAdvertised, logo,
     * retailerAvailability, retailerTypeId, subCategoryName, url. createFromParcel must read in
     * exactly this order, so any added or moved field has to change both methods together.
     */
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(brandId)
        parcel.writeString(brandName)
        parcel.writeString(categoryName)
        // Nullable values are preceded by a 0/1 presence marker
        if (isAdvertised == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: false is written as 1 then 0, true as 1 then 1, and null as a single 0 with
            // no value after it.
            parcel.writeInt(if (isAdvertised) 1 else 0)
        }
        parcel.writeString(logo)
        if (retailerAvailability == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(retailerAvailability)
        }
        if (retailerTypeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(retailerTypeId)
        }
        parcel.writeString(subCategoryName)
        parcel.writeString(url)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Brand) return false

        if (brandId != other.brandId) return false
        if (brandName != other.brandName) return false
        if (categoryName != other.categoryName) return false
        if (isAdvertised != other.isAdvertised) return false
        if (logo != other.logo) return false
        if (retailerAvailability != other.retailerAvailability) return false
        if (retailerTypeId != other.retailerTypeId) return false
        if (subCategoryName != other.subCategoryName) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        // This is a 31-multiplier fold in which a null field adds 0, so a brand with every field
        // null hashes to 0.
        var result = brandId?.hashCode() ?: 0
        result = 31 * result + (brandName?.hashCode() ?: 0)
        result = 31 * result + (categoryName?.hashCode() ?: 0)
        result = 31 * result + (isAdvertised?.hashCode() ?: 0)
        result = 31 * result + (logo?.hashCode() ?: 0)
        // Int fields are added as their own value, which is what their hashCode returns; for
        // example, a retailerAvailability of 5 adds 5 at this step.
        result = 31 * result + (retailerAvailability ?: 0)
        result = 31 * result + (retailerTypeId ?: 0)
        result = 31 * result + (subCategoryName?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<Brand> {
        override fun createFromParcel(parcel: Parcel): Brand {
            val brandId = parcel.readString()
            val brandName = parcel.readString()
            val categoryName = parcel.readString()
            // The presence marker is read first, and the second int is read only when the marker
            // is nonzero; any nonzero value there becomes true.
            val isAdvertised = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val logo = parcel.readString()
            val retailerAvailability = if (parcel.readInt() == 0) null else parcel.readInt()
            val retailerTypeId = if (parcel.readInt() == 0) null else parcel.readInt()
            val subCategoryName = parcel.readString()
            val url = parcel.readString()
            // The constructor order differs from the read order above, so these positional
            // arguments follow the constructor's parameter list, not the parcel layout.
            return Brand(
                isAdvertised,
                retailerAvailability,
                retailerTypeId,
                brandId,
                brandName,
                categoryName,
                logo,
                subCategoryName,
                url
            )
        }

        /**
         * Lets the Parcelable framework build typed arrays; every slot starts out null.
         */
        override fun newArray(size: Int): Array<Brand?> = arrayOfNulls(size)
    }
}
