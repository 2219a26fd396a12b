package app.preapproval

/** What goes on once the customer confirms the pre-approval in the "are you sure" dialog (FlowNavigationAction). */
interface PreapprovalResult {
    fun onConfirmed()
}
