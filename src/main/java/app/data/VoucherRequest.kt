package app.data

import com.google.gson.annotations.SerializedName

/** The legacy Core add-voucher request (POST Voucher/AddVoucher): the promo code the customer entered. */
data class VoucherRequest(
    @SerializedName("voucherCode")
    val voucherCode: String,
)
