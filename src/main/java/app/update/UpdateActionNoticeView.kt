/*
 * Update-status state carrying an optional score, an optional date and reasons text.
 */
package app.update

import viewstate.UpdateStatusViewState

data class UpdateActionNoticeView(
    val agencyScore: Int?,
    val dated: String?,
    val denialReasons: String
) : UpdateStatusViewState()
