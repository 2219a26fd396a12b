/*
 * Holds the result of a credit application (approval type, approved amount, optional denial
 * notice, outcome and status) and parcels it in a fixed order. Enums are stored by name and
 * rebuilt with valueOf, and the amount is serialized. Every other nullable field gets an int flag
 * in front of it, 0 for absent and 1 for present. createFromParcel must read the fields in the
 * same order that writeToParcel writes them.
 */
package app.account3

import android.os.Parcel
import android.os.Parcelable
import app.payment2.VerificationResult as ApprovalType
import creditcheck.Outcome as ApprovedCreditOutcome
import app.payment2.ResponseCode
import java.math.BigDecimal

data class CreditCheckApplicationResult(
    val approvalType: ApprovalType,
    val approvedCredit: BigDecimal?,
    val adverseActionNotice: AdverseActionNotice?,
    val approvedCreditOutcome: ApprovedCreditOutcome,
    val statusId: Int?,
    val statusMessage: ResponseCode?,
) : Parcelable {

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) = out.run {
        writeString(approvalType.name)
        // BigDecimal is Serializable, and writeSerializable also accepts null, so a missing amount
        // needs no separate flag.
        writeSerializable(approvedCredit)
        // The notice is written inline after its flag, using the same Parcel and flags, so its own
        // fields, including its score flag, sit between this flag and the outcome name.
        adverseActionNotice.let {
            if (it == null) writeInt(0) else {
                writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
        writeString(approvedCreditOutcome.name)
        statusId.let {
            if (it == null) writeInt(0) else {
                writeInt(1)
                writeInt(it)
            }
        }
        statusMessage.let {
            if (it == null) writeInt(0) else {
                writeInt(1)
                writeString(it.name)
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreditCheckApplicationResult> {
            override fun createFromParcel(parcel: Parcel) = CreditCheckApplicationResult(
                approvalType = ApprovalType.valueOf(parcel.readString()!!),
                approvedCredit = parcel.readSerializable() as BigDecimal?,
                adverseActionNotice =
                    parcel.readInt().run { if (this == 0) null else AdverseActionNotice.CREATOR.createFromParcel(parcel)
                },
                approvedCreditOutcome = ApprovedCreditOutcome.valueOf(parcel.readString()!!),
                statusId = parcel.readInt().run { if (this == 0) null else parcel.readInt() },
                statusMessage = parcel.readInt().run { if (this == 0) null else ResponseCode.valueOf(parcel.readString()!!) }
            )

            override fun newArray(size: Int) = arrayOfNulls<CreditCheckApplicationResult>(size)
        }
    }
}
