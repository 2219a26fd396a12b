/*
 * Holds one configuration entry from JSON, which Gson maps onto GeneralResponse, with separate
 * slots for integer, money, big-integer, string and date values. Only intValue can be read from
 * outside; the other slots are private and appear only in toString, equals and hashCode.
 */
package app.lodging

import com.evnoto.openpay.data.entities.response.GeneralResponse
import com.google.gson.annotations.SerializedName

class StaticConfigResponse : GeneralResponse() {

    @SerializedName("id")
    private var id: Int? = null

    @SerializedName("intValue")
    var intValue: Int? = null
        private set

    @SerializedName("moneyValue")
    private var moneyValue: Int? = null

    /**
     * This value is kept as text; nothing here parses it into a number.
     */
    @SerializedName("bigIntValue")
    private var bigIntValue: String? = null

    @SerializedName("strValue")
    private var strValue: String? = null

    @SerializedName("dateValue")
    private var dateValue: String? = null


    override fun toString() = "StaticConfigResponse(id=$id, intValue=$intValue, moneyValue=$moneyValue, bigIntValue=$bigIntValue, strValue=$strValue, dateValue=$dateValue)"

    /**
     * Only the six fields declared in this class are compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StaticConfigResponse) return false

        if (id != other.id) return false
        if (intValue != other.intValue) return false
        if (moneyValue != other.moneyValue) return false
        if (bigIntValue != other.bigIntValue) return false
        if (strValue != other.strValue) return false
        if (dateValue != other.dateValue) return false

        return true
    }

    override fun hashCode(): Int {
        // A null slot adds 0 to the 31-multiplier fold, so an entry with every slot null hashes to
        // 0.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (intValue?.hashCode() ?: 0)
        result = 31 * result + (moneyValue?.hashCode() ?: 0)
        result = 31 * result + (bigIntValue?.hashCode() ?: 0)
        result = 31 * result + (strValue?.hashCode() ?: 0)
        result = 31 * result + (dateValue?.hashCode() ?: 0)
        return result
    }
}
