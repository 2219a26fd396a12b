/*
 * Runs as a completion step: if the plans holder contains a bundle, it emits a NeedCreditCheck
 * state with that bundle and the user dashboard read from the second holder.
 */
package app.plan;

import app.lodging.UserDashboard;

public final class PlansDashboardAction implements dp.a_2 {

    public final lq.a0_2 $plans;
    public final PlanListViewModel viewModel;
    public final lq.a0_2 userDashboard;

    public PlansDashboardAction(lq.a0_2 objectRef, PlanListViewModel planListViewModel, lq.a0_2 objectRef2) {
        this.$plans = objectRef;
        this.viewModel = planListViewModel;
        this.userDashboard = objectRef2;
    }

    @Override
    public final void run() {
        lq.a0_2 $plans = this.$plans;
        PlanListViewModel this$0 = this.viewModel;
        lq.a0_2 $userDashboard = this.userDashboard;
        PlanListViewModel.PlansBundle it = (PlanListViewModel.PlansBundle) $plans.a;
        // When no bundle was stored, nothing is emitted and refreshTrigger keeps its current
        // state.
        if (it != null) {
            this$0.refreshTrigger.setValue(new PlanListViewModel.PlansState.NeedCreditCheck(it, (UserDashboard) $userDashboard.a));
        }
    }
}
