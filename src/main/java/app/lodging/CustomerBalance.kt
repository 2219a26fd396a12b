/*
 * Carries a customer's express and plus limits, outstanding amounts, fee cap, pre-approval details
 * and credit-check flag as read from JSON, and lets the value travel between Android components as
 * a Parcelable. writeToParcel and CustomerBalanceCreator.createFromParcel form a pair: the creator
 * reads back exactly the sequence of ints, doubles and strings the writer emits, so the two must
 * change together. The static CREATOR field exposes the creator under the name Android looks up
 * when it rebuilds the object from a parcel.
 */
package app.lodging

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, since any key may be absent from the JSON; both expiry dates stay as
 * raw strings and are never parsed here.
 */
data class CustomerBalance(
    @SerializedName("expressLimit") val expressLimit: Double?,
    @SerializedName("expressOutstanding") val expressOutstanding: Double?,
    @SerializedName("isCustomerUsingPreApproval") val customerUsingPreApproval: Boolean?,
    @SerializedName("isExternaCreditCheckRequired") val externalCreditCheckRequired: Boolean?,
    @SerializedName("plusFeesCapBalance") val plusFeesCapBalance: Double?,
    @SerializedName("plusLimit") val plusLimit: Double?,
    @SerializedName("plusLimitExpiry") val plusLimitExpiry: String?,
    @SerializedName("plusOutstanding") val plusOutstanding: Double?,
    @SerializedName("preApprovalAmount") val preApprovalAmount: Double?,
    @SerializedName("preApprovalExpiry") val preApprovalExpiry: String?
) : Parcelable {
    /**
     * Labels the two flags with their JSON key names, isCustomerUsingPreApproval and
     * isExternaCreditCheckRequired, rather than the property names, so log output matches the
     * JSON.
     */
    override fun toString(): String {
        return "CustomerBalance(" +
                "expressLimit=$expressLimit, " +
                "expressOutstanding=$expressOutstanding, " +
                "isCustomerUsingPreApproval=$customerUsingPreApproval, " +
                "isExternaCreditCheckRequired=$externalCreditCheckRequired, " +
                "plusFeesCapBalance=$plusFeesCapBalance, " +
                "plusLimit=$plusLimit, " +
                "plusLimitExpiry=$plusLimitExpiry, " +
                "plusOutstanding=$plusOutstanding, " +
                "preApprovalAmount=$preApprovalAmount, " +
                "preApprovalExpiry=$preApprovalExpiry)"
    }

    override fun describeContents(): Int = 0

    /**
     * For expressLimit = 500.0 and expressOutstanding = null, the parcel starts 1, 500.0, 0 and
     * then moves on to the pre-approval flag; the reader depends on this exact order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable number or flag is preceded by 0 (null) or 1 (present)
        if (expressLimit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(expressLimit)
        }
        if (expressOutstanding == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(expressOutstanding)
        }
        if (customerUsingPreApproval == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A present Boolean takes two ints, 1 for present and then 1 or 0 for its value, so
            // false stays distinct from null.
            parcel.writeInt(if (customerUsingPreApproval) 1 else 0)
        }
        if (externalCreditCheckRequired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (externalCreditCheckRequired) 1 else 0)
        }
        if (plusFeesCapBalance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(plusFeesCapBalance)
        }
        if (plusLimit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(plusLimit)
        }
        // Strings get no marker int because Parcel.writeString records null itself and readString
        // gives it back.
        parcel.writeString(plusLimitExpiry)
        if (plusOutstanding == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(plusOutstanding)
        }
        if (preApprovalAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(preApprovalAmount)
        }
        parcel.writeString(preApprovalExpiry)
    }

    class CustomerBalanceCreator : Parcelable.Creator<CustomerBalance> {
        /**
         * Each readInt() decides whether the following double or int is read at all; reading a
         * field out of order or skipping a marker shifts every later value.
         */
        override fun createFromParcel(parcel: Parcel): CustomerBalance = CustomerBalance(
            expressLimit = if (parcel.readInt() == 0) null else parcel.readDouble(),
            expressOutstanding = if (parcel.readInt() == 0) null else parcel.readDouble(),
            customerUsingPreApproval = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            externalCreditCheckRequired = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            plusFeesCapBalance = if (parcel.readInt() == 0) null else parcel.readDouble(),
            plusLimit = if (parcel.readInt() == 0) null else parcel.readDouble(),
            plusLimitExpiry = parcel.readString(),
            plusOutstanding = if (parcel.readInt() == 0) null else parcel.readDouble(),
            preApprovalAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
            preApprovalExpiry = parcel.readString()
        )

        override fun newArray(size: Int): Array<CustomerBalance?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = CustomerBalanceCreator()
    }
}
