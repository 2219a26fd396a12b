package app.account

/**
 * The plan contract's source that the plan-creation screens hold (PlanContractViewModel, PlanSelectionViewModel's
 * getPlanContractInteractor); none of their callers calls a member of it.
 */
interface PlansMarker
