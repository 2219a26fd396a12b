package app.ui.confirmuser

/** Where a step of a flow sits on the host's FlowIndicator, and whether the indicator shows. */
interface FlowIndicatorState {
    val position: Int
    val visibility: Boolean
}
