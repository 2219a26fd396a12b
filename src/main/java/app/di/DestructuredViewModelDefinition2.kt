package app.di

import app.network.api.PlanApi as PlanSubmitter
import confirmpayment.ConfirmPaymentViewModel
import eventbus.EventBus
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.plans.PendingSolroNix as PendingPlanPayment

internal object DestructuredViewModelDefinition2: Function2<Scope, ParametersHolder, ConfirmPaymentViewModel> {
    /**
     * component1 reads index 0, so the PendingPlanPayment must be the caller's first parameter;
     * the PlanSubmitter and EventBus come from the scope.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ConfirmPaymentViewModel = ConfirmPaymentViewModel(params.component1<PendingPlanPayment>(), scope.get<PlanSubmitter>(), scope.get<EventBus>())
}
