package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides [plan.quote.web.PlanQuoteViewModel].
 */
internal val ParamViewModelDefinition: (Scope, ParametersHolder) -> plan.quote.web.PlanQuoteViewModel = {
        scope: Scope, (planId: String, pending: app.plans.PendingSolroNix): ParametersHolder ->
    plan.quote.web.PlanQuoteViewModel(
        pdfUrl = planId,
        pendingSolroNix = pending,
        acceptConsentInteractor = scope.get<app.account.ConsentAction>(),
        regionAuthority = scope.get<app.config2.RegionAuthority>(),
    )
}
