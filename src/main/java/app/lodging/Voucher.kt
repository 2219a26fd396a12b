/*
 * Models one voucher record that Gson reads from JSON by the SerializedName keys, and that
 * Parcelize lets Android pass between components.
 */
package app.lodging

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle null for each one.
 */
@Parcelize
data class Voucher(
    @SerializedName("customerVoucherID")
    val customerVoucherID: Long?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("expiryDate")
    val expiryDate: String?,
    @SerializedName("redemptionDescription")
    val redemptionDescription: String?,
    @SerializedName("voucherCodeID")
    val voucherCodeID: Long?,
    @SerializedName("voucherCodeStatusID")
    val voucherCodeStatusID: String?,
    @SerializedName("remainingValue")
    val remainingValue: Double?
) : Parcelable
