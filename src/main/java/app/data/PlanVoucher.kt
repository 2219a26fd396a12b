package app.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The voucher applied to the in-store plan form ([PlanDetails.planVoucher]). */
@Parcelize
class PlanVoucher(
    var customerVoucherID: Long? = null,
    var description: String = "",
    var remainingValue: Double = 0.0,
) : Parcelable
