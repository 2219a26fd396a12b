/*
 * Feeds each emitted UserDashboard into the stored PlansViewModel through
 * PlansViewModel.applyDashboard.
 */
package app.home.featured;

import app.lodging.UserDashboard;
import rxfunctions.Consumer;

public final class DashboardConsumer implements Consumer {
    public final int action;
    public final PlansViewModel viewModel;

    public DashboardConsumer(PlansViewModel plansViewModel, int action) {
        this.action = action;
        this.viewModel = plansViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Every action code falls to the default branch, so an emitted value of any other type
        // fails the cast.
        switch (this.action) {
            default:
                PlansViewModel.applyDashboard(this.viewModel, (UserDashboard) obj);
                return;
        }
    }
}
