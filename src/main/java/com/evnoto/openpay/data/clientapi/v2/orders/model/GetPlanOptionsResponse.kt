/*
 * Top-level reply carrying the plan options, an optional retailer name, the allowed
 * first-instalment date range and the eligible vouchers. Only the two dates are non-null.
 */
package com.evnoto.openpay.data.clientapi.v2.orders.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPlanOptionsResponse(
    val retailerName: String?,
    val firstInstalmentMinDate: String,
    val firstInstalmentMaxDate: String,
    val planOptions: List<PlanOptionData>?,
    val eligiblePlanVouchers: List<VoucherData>?
) {
    // hashCode and toString follow the JSON field order, not the constructor order.
    override fun hashCode(): Int {
        // Uses the same properties as equals, so equal objects still hash equally. For example,
        // with all nullable fields null and date hashes a and b, the result is 961a + 31b,
        // wrapping on Int overflow.
        var result = planOptions?.hashCode() ?: 0
        result = result * 31 + (retailerName?.hashCode() ?: 0)
        result = result * 31 + firstInstalmentMinDate.hashCode()
        result = result * 31 + firstInstalmentMaxDate.hashCode()
        result = result * 31 + (eligiblePlanVouchers?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "GetPlanOptionsResponse(planOptions=$planOptions, retailerName=$retailerName" +
            ", firstInstalmentMinDate=$firstInstalmentMinDate, firstInstalmentMaxDate=$firstInstalmentMaxDate" +
            ", eligiblePlanVouchers=$eligiblePlanVouchers)"
}
