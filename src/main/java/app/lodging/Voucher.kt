package app.lodging

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as b_2

@Parcelize
data class Voucher(
    @b_2("customerVoucherID")
    val customerVoucherID: Long?,
    @b_2("description")
    val description: String?,
    @b_2("expiryDate")
    val expiryDate: String?,
    @b_2("redemptionDescription")
    val redemptionDescription: String?,
    @b_2("voucherCodeID")
    val voucherCodeID: Long?,
    @b_2("voucherCodeStatusID")
    val voucherCodeStatusID: String?,
    @b_2("remainingValue")
    val remainingValue: Double?
) : Parcelable
