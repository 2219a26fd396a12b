/*
 * Holds one preapproval for its row. The amount and retailer are copied from the active voucher
 * state, and the expiry is formatted once at construction with the pattern "MMM dd yyyy".
 */
package app.home

import app.config2.RegionAuthority
import app.explore.HomeViewModel
import navigation.LiveNavigator
import datetime.DateTimeUtil
import region.ViewModel
import java.math.BigDecimal

class ActivePreapprovalViewModel(
    activePreapprovalItemState: HomeViewModel.VoucherState.Active,
    dateTimeUtil: DateTimeUtil,
    val regionAuthority: RegionAuthority,
    val liveNavigator: LiveNavigator,
) : ViewModel {
    val amount: BigDecimal = activePreapprovalItemState.amount
    val retailerName: String = activePreapprovalItemState.retailerName
    val formattedDate: String = dateTimeUtil.format(activePreapprovalItemState.expiry, "MMM dd yyyy")
}
