package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides [plan.quote.web.PlanQuoteViewModel].
 */
internal val ParamViewModelDefinition: (Scope, ParametersHolder) -> plan.quote.web.PlanQuoteViewModel = {
        scope: Scope, (planId: String, pending: app.payment.PendingSolroNix): ParametersHolder ->
    plan.quote.web.PlanQuoteViewModel(
        planId = planId,
        pending = pending,
        acceptor = scope.get<app.account.PendingPlanAcceptor>(),
        authority = scope.get<app.config2.RegionAuthority>(),
    )
}
