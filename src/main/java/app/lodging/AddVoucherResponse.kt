/*
 * Holds a Gson-mapped reply that carries one voucher on top of GeneralResponse; equality and
 * hashing look only at that voucher.
 */
package app.lodging

import com.evnoto.openpay.data.entities.response.GeneralResponse
import com.google.gson.annotations.SerializedName

class AddVoucherResponse : GeneralResponse() {

    @SerializedName("voucher")
    var voucher: Voucher? = null
        /**
         * Outside code can only read the voucher, because the setter is private; Gson writes the
         * field directly.
         */
        private set

    override fun toString() = "AddVoucherResponse(voucher=$voucher)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddVoucherResponse) return false

        if (voucher != other.voucher) return false

        return true
    }

    override fun hashCode(): Int {
        // A missing voucher hashes to 0.
        return voucher?.hashCode() ?: 0
    }
}
