/*
 * Update-status state carrying an optional approved credit amount.
 */
package app.update

import java.math.BigDecimal
import viewstate.UpdateStatusViewState

data class UpdatePreapprovalView(
    val approvedCredit: BigDecimal?
) : UpdateStatusViewState()
