/*
 * Holds one group of payments that Gson parses from JSON: a date range, a purchase-price range, a
 * numeric type and the list of payments in the group. Each field starts at its default and is
 * filled reflectively, so a key missing from the JSON leaves null, or 0 for type. equals, hashCode
 * and toString cover all six fields, including the private dateTo.
 */
package app.lodging

import com.google.gson.annotations.SerializedName as FieldName

class PaymentGroup {

    @FieldName("dateFrom")
    val dateFrom: String? = null

    @FieldName("dateTo")
    private val dateTo: String? = null

    @FieldName("fromPurchasePrice")
    val fromPurchasePrice: Double? = null

    /**
     * A null list means the key was absent from the JSON, which is distinct from an empty list.
     */
    @FieldName("payments")
    val payments: List<Payment>? = null

    @FieldName("toPurchasePrice")
    val toPurchasePrice: Double? = null

    @FieldName("type")
    val type: Int = 0

    override fun toString(): String {
        return StringBuilder().apply {
            append("PaymentGroup(")
            append("dateFrom=").append(dateFrom)
            append(", ")
            append("dateTo=").append(dateTo)
            append(", ")
            append("fromPurchasePrice=").append(fromPurchasePrice)
            append(", ")
            append("payments=").append(payments)
            append(", ")
            append("toPurchasePrice=").append(toPurchasePrice)
            append(", ")
            append("type=").append(type)
            append(')')
        }.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PaymentGroup) {
            return false
        }
        if (dateFrom != other.dateFrom) {
            return false
        }
        if (dateTo != other.dateTo) {
            return false
        }
        // Boxed comparison through Any? makes NaN equal to NaN and 0.0 unequal to -0.0, which
        // matches Double.hashCode.
        if ((fromPurchasePrice as Any?) != other.fromPurchasePrice) {
            return false
        }
        if (payments != other.payments) {
            return false
        }
        if ((toPurchasePrice as Any?) != other.toPurchasePrice) {
            return false
        }
        if (type != other.type) {
            return false
        }
        return true
    }

    /**
     * type is a non-null Int that hashes to its own value, and because it is folded last, a group
     * whose other fields are all null with type 2 hashes to 2.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (dateFrom?.hashCode() ?: 0x0)
        result = 31 * result + (dateTo?.hashCode() ?: 0x0)
        result = 31 * result + (fromPurchasePrice?.hashCode() ?: 0x0)
        result = 31 * result + (payments?.hashCode() ?: 0x0)
        result = 31 * result + (toPurchasePrice?.hashCode() ?: 0x0)
        result = 31 * result + type.hashCode()
        return result
    }
}
