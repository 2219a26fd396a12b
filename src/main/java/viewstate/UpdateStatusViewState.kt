package viewstate

/** A state of the pre-approval result screens (UpdateStatusMapper): the partly approved credit, the adverse-action notice. */
abstract class UpdateStatusViewState
