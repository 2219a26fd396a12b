/*
 * Holds one payment of an installment plan as read from JSON through Gson field names, and carries
 * it between Android components as a Parcelable. The display getters pick the paid date or the due
 * date, depending on the status that PaymentStatus derives from the payment, and format it.
 * writeToParcel and CREATOR.createFromParcel share one binary layout: each nullable number or
 * boolean is an int flag, 0 for null, followed by the value, and strings go through
 * writeString/readString, so both methods must keep the same field order. autoPay is outside the
 * constructor and is written and read last, while equals, hashCode and toString leave it out.
 */
package app.lodging

import android.os.Parcel
import android.os.Parcelable
import app.data.ParcelHelper
import app.dates.PaymentDates
import com.google.gson.annotations.SerializedName as FieldName
import app.parcel.ParcelIntHelper
import extensions.formatDate
import app.payment2.PaymentStatus

/**
 * Constructor parameters map one to one onto JSON keys, and planId is the only mutable one among
 * them, so it can be set after parsing.
 */
class Payment(
    @field:FieldName("amount") val amount: Double?,
    @field:FieldName("dueDate") val dueDate: String?,
    @field:FieldName("epochDueDate") val epochDueDate: Long?,
    @field:FieldName("originalDueDate") val originalDueDate: String?,
    @field:FieldName("epochOriginalDueDate") val epochOriginalDueDate: Long?,
    @field:FieldName("paidDate") val paidDate: String?,
    @field:FieldName("epochPaidDate") val epochPaidDate: Long?,
    @field:FieldName("planID") var planId: Long?,
    @field:FieldName("planTransID") val planTransId: Long?,
    @field:FieldName("planTransStatusID") val planTransStatusId: Int?,
    @field:FieldName("retailerID") private val retailerId: Long?,
    @field:FieldName("retailerName") val retailerName: String?,
    @field:FieldName("sequenceTrans") val sequenceTrans: Int?,
    @field:FieldName("totalTrans") val totalTrans: Int?,
    @field:FieldName("transFees") val transFees: List<TransFee>?,
    @field:FieldName("fees") val fees: Double?,
    @field:FieldName("purchaseAmount") val purchaseAmount: Double?,
    @field:FieldName("canBePaid") val canBePaid: Boolean?
) : Parcelable {
    // Whether the plan takes this payment automatically on its date (a plan's details tell)
    @field:FieldName("autoPay") var autoPay: Boolean? = null

    // Paid payments show their paid date, all others their due date.
    val formattedDueDate: String
        get() {
            // Status is recomputed on every read, so the text follows the current field values
            // rather than a cached copy.
            val status = PaymentStatus.fromPayment(this)
            val date = if (status == PaymentStatus.PAID) PaymentDates.paidDateOf(this) else PaymentDates.dueDateOf(this)
            // A null date from either source yields an empty string rather than null, so callers
            // get a non-null String in every case.
            return date?.let { formatDate("MMM dd yyyy", it) } ?: ""
        }

    /**
     * Uses the same date choice as formattedDueDate with an abbreviated weekday at the front of
     * the pattern, and an absent date again gives an empty string.
     */
    val formattedDueDateWithWeekday: String
        get() {
            val status = PaymentStatus.fromPayment(this)
            val date = if (status == PaymentStatus.PAID) PaymentDates.paidDateOf(this) else PaymentDates.dueDateOf(this)
            return date?.let { formatDate("EE, MMM dd yyyy", it) } ?: ""
        }

    /**
     * Field order here must match the argument order in createFromParcel exactly; a dropped flag
     * or two swapped fields would shift every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are written as a presence flag followed by the value; the helpers write both.
        if (amount == null) {
            parcel.writeInt(0x0)
        } else {
            parcel.writeInt(0x1)
            parcel.writeDouble(amount)
        }
        // writeString accepts null, so strings need no separate flag, and readString on the
        // reading side returns that null.
        parcel.writeString(dueDate)
        if (epochDueDate == null) {
            parcel.writeInt(0x0)
        } else {
            ParcelHelper.writeLongField(parcel, 0x1, epochDueDate)
        }
        parcel.writeString(originalDueDate)
        if (epochOriginalDueDate == null) {
            parcel.writeInt(0x0)
        } else {
            ParcelHelper.writeLongField(parcel, 0x1, epochOriginalDueDate)
        }
        parcel.writeString(paidDate)
        if (epochPaidDate == null) {
            parcel.writeInt(0x0)
        } else {
            ParcelHelper.writeLongField(parcel, 0x1, epochPaidDate)
        }
        // planId is a var, so Kotlin cannot smart-cast it after the null check; the local copy
        // gives a stable non-null value to hand to the helper.
        val planId = this.planId
        if (planId == null) {
            parcel.writeInt(0x0)
        } else {
            ParcelHelper.writeLongField(parcel, 0x1, planId)
        }
        if (planTransId == null) {
            parcel.writeInt(0x0)
        } else {
            ParcelHelper.writeLongField(parcel, 0x1, planTransId)
        }
        if (planTransStatusId == null) {
            parcel.writeInt(0x0)
        } else {
            ParcelIntHelper.writeIntField(parcel, 0x1, planTransStatusId)
        }
        if (retailerId == null) {
            parcel.writeInt(0x0)
        } else {
            ParcelHelper.writeLongField(parcel, 0x1, retailerId)
        }
        parcel.writeString(retailerName)
        if (sequenceTrans == null) {
            parcel.writeInt(0x0)
        } else {
            ParcelIntHelper.writeIntField(parcel, 0x1, sequenceTrans)
        }
        if (totalTrans == null) {
            parcel.writeInt(0x0)
        } else {
            ParcelIntHelper.writeIntField(parcel, 0x1, totalTrans)
        }
        if (transFees == null) {
            parcel.writeInt(0x0)
        } else {
            parcel.writeInt(0x1)
            // The element count goes before the elements so the reader can size its list and knows
            // how many TransFee records to consume; each fee writes its own fields with the same
            // flags.
            parcel.writeInt(transFees.size)
            for (i in transFees) {
                val e = i
                e.writeToParcel(parcel, flags)
            }
        }
        if (fees == null) {
            parcel.writeInt(0x0)
        } else {
            parcel.writeInt(0x1)
            parcel.writeDouble(fees)
        }
        if (purchaseAmount == null) {
            parcel.writeInt(0x0)
        } else {
            parcel.writeInt(0x1)
            parcel.writeDouble(purchaseAmount)
        }
        if (canBePaid == null) {
            parcel.writeInt(0x0)
        } else {
            // The reading side takes this boolean back as an int where any nonzero value means
            // true, so the helper's encoding has to stay an int.
            ParcelHelper.writeBooleanField(parcel, 0x1, canBePaid)
        }
        // A local copy is used for the same smart-cast reason as planId; autoPay goes last because
        // the reader assigns it after construction.
        val autoPay = this.autoPay
        if (autoPay == null) {
            parcel.writeInt(0x0)
        } else {
            ParcelHelper.writeBooleanField(parcel, 0x1, autoPay)
        }
    }

    /**
     * Labels use the JSON key spelling (planID, planTransID, retailerID) and include the private
     * retailerId, while autoPay is not printed; the fee list is rendered through the list's own
     * toString.
     */
    override fun toString(): String {
        return StringBuilder().apply {
            append("Payment(")
            append("amount=").append(amount)
            append(", ")
            append("dueDate=").append(dueDate)
            append(", ")
            append("epochDueDate=").append(epochDueDate)
            append(", ")
            append("originalDueDate=").append(originalDueDate)
            append(", ")
            append("epochOriginalDueDate=").append(epochOriginalDueDate)
            append(", ")
            append("paidDate=").append(paidDate)
            append(", ")
            append("epochPaidDate=").append(epochPaidDate)
            append(", ")
            append("planID=").append(planId)
            append(", ")
            append("planTransID=").append(planTransId)
            append(", ")
            append("planTransStatusID=").append(planTransStatusId)
            append(", ")
            append("retailerID=").append(retailerId)
            append(", ")
            append("retailerName=").append(retailerName)
            append(", ")
            append("sequenceTrans=").append(sequenceTrans)
            append(", ")
            append("totalTrans=").append(totalTrans)
            append(", ")
            append("transFees=").append(transFees)
            append(", ")
            append("fees=").append(fees)
            append(", ")
            append("purchaseAmount=").append(purchaseAmount)
            append(", ")
            append("canBePaid=").append(canBePaid)
            append(')')
        }.toString()
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares every constructor field in declaration order and stops at the first mismatch;
     * autoPay is not compared, so two payments that differ only there are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Payment) {
            return false
        }
        // Casting to Any? makes the comparison use Double.equals instead of IEEE numeric equality,
        // so NaN equals NaN while 0.0 and -0.0 differ, which keeps equals consistent with
        // Double.hashCode.
        if ((amount as Any?) != other.amount) {
            return false
        }
        if (dueDate != other.dueDate) {
            return false
        }
        if (epochDueDate != other.epochDueDate) {
            return false
        }
        if (originalDueDate != other.originalDueDate) {
            return false
        }
        if (epochOriginalDueDate != other.epochOriginalDueDate) {
            return false
        }
        if (paidDate != other.paidDate) {
            return false
        }
        if (epochPaidDate != other.epochPaidDate) {
            return false
        }
        if (planId != other.planId) {
            return false
        }
        if (planTransId != other.planTransId) {
            return false
        }
        if (planTransStatusId != other.planTransStatusId) {
            return false
        }
        if (retailerId != other.retailerId) {
            return false
        }
        if (retailerName != other.retailerName) {
            return false
        }
        if (sequenceTrans != other.sequenceTrans) {
            return false
        }
        if (totalTrans != other.totalTrans) {
            return false
        }
        // List equality goes element by element in order, so it rests on TransFee.equals.
        if (transFees != other.transFees) {
            return false
        }
        if ((fees as Any?) != other.fees) {
            return false
        }
        if ((purchaseAmount as Any?) != other.purchaseAmount) {
            return false
        }
        if (canBePaid != other.canBePaid) {
            return false
        }
        return true
    }

    /**
     * A 31-multiplier fold over the same fields that equals uses, with 0 for null, so an instance
     * with every field null hashes to 0, and leaving out autoPay keeps equal objects at equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = 0
        // Starting from 0, an amount with hash h leaves h here; if every later field is null, each
        // of the 17 remaining steps multiplies by 31, giving h times 31 to the 17th with Int
        // overflow wrapping around.
        result = 31 * result + (amount?.hashCode() ?: 0x0)
        result = 31 * result + (dueDate?.hashCode() ?: 0x0)
        result = 31 * result + (epochDueDate?.hashCode() ?: 0x0)
        result = 31 * result + (originalDueDate?.hashCode() ?: 0x0)
        result = 31 * result + (epochOriginalDueDate?.hashCode() ?: 0x0)
        result = 31 * result + (paidDate?.hashCode() ?: 0x0)
        result = 31 * result + (epochPaidDate?.hashCode() ?: 0x0)
        result = 31 * result + (planId?.hashCode() ?: 0x0)
        result = 31 * result + (planTransId?.hashCode() ?: 0x0)
        result = 31 * result + (planTransStatusId?.hashCode() ?: 0x0)
        result = 31 * result + (retailerId?.hashCode() ?: 0x0)
        result = 31 * result + (retailerName?.hashCode() ?: 0x0)
        result = 31 * result + (sequenceTrans?.hashCode() ?: 0x0)
        result = 31 * result + (totalTrans?.hashCode() ?: 0x0)
        result = 31 * result + (transFees?.hashCode() ?: 0x0)
        result = 31 * result + (fees?.hashCode() ?: 0x0)
        result = 31 * result + (purchaseAmount?.hashCode() ?: 0x0)
        result = 31 * result + (canBePaid?.hashCode() ?: 0x0)
        return result
    }

    /**
     * Kotlin exposes the companion as a static field named CREATOR, which is the name Android
     * looks up to rebuild a Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<Payment> {
        override fun createFromParcel(parcel: Parcel): Payment {
            // Kotlin evaluates arguments left to right, which is what pairs each readInt flag with
            // the value read right after it; the order mirrors the constructor parameters and
            // writeToParcel.
            val payment = Payment(
                if (parcel.readInt() == 0x0) {
                    null
                } else {
                    parcel.readDouble()
                },
                parcel.readString(),
                if (parcel.readInt() == 0x0) {
                    null
                } else {
                    parcel.readLong()
                },
                parcel.readString(),
                if (parcel.readInt() == 0x0) {
                    null
                } else {
                    parcel.readLong()
                },
                parcel.readString(),
                if (parcel.readInt() == 0x0) {
                    null
                } else {
                    parcel.readLong()
                },
                if (parcel.readInt() == 0x0) {
                    null
                } else {
                    parcel.readLong()
                },
                if (parcel.readInt() == 0x0) {
                    null
                } else {
                    parcel.readLong()
                },
                if (parcel.readInt() == 0x0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0x0) {
                    null
                } else {
                    parcel.readLong()
                },
                parcel.readString(),
                if (parcel.readInt() == 0x0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0x0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0x0) {
                    null
                } else {
                    // The list is presized with the count written by writeToParcel; a count of 0
                    // gives an empty, non-null list, distinct from the null case signalled by the
                    // 0 flag before it.
                    val size = parcel.readInt()
                    ArrayList<TransFee>(size).apply {
                        repeat(size) {
                            add(TransFee.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0x0) {
                    null
                } else {
                    parcel.readDouble()
                },
                if (parcel.readInt() == 0x0) {
                    null
                } else {
                    parcel.readDouble()
                },
                if (parcel.readInt() == 0x0) {
                    null
                } else {
                    // Any nonzero int read here becomes true, matching how the boolean helper's
                    // output is consumed.
                    parcel.readInt() != 0x0
                }
            )
            // autoPay is not a constructor parameter, so it is read once the object exists, and it
            // must remain the final read to match the final write.
            payment.autoPay = if (parcel.readInt() == 0x0) null else parcel.readInt() != 0x0
            return payment
        }

        /**
         * Returns an array of the requested length filled with nulls, as Parcelable.Creator
         * expects.
         */
        override fun newArray(size: Int): Array<Payment?> {
            return arrayOfNulls(size)
        }
    }
}
