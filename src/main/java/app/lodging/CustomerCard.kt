package app.lodging

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A card saved on the customer's account, as the legacy User/GetCustomerCards call lists it. */
@Parcelize
data class CustomerCard(
    @SerializedName("customerCardID") val customerCardId: Long? = null,
    @SerializedName("cardTypeID") val cardType: Int? = null,
    @SerializedName("last4Digits") val lastFour: String? = null,
    @SerializedName("cardHolderName") val nameOnCard: String? = null,
    @SerializedName("epochExpiryDate") val epochExpiryDate: Long? = null,
    @SerializedName("isDefault") val isDefault: Boolean? = null,
    @SerializedName("address1") val address1: String? = null,
    @SerializedName("address2") val address2: String? = null,
    @SerializedName("addressSuburb") val suburb: String? = null,
    @SerializedName("addressPCode") val postcode: String? = null
) : Parcelable
