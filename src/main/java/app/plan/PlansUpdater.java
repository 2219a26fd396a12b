/*
 * Two steps of the plan list refresh share the holder passed as $plans. apply writes the received
 * UserDashboard into the holder's field a, then requests the lodged app plans for the customer id
 * kept in shared preferences. accept reads the holder as a PlansBundle, merges in retailer plan
 * tiers and posts Success.
 */
package app.plan;

import analytics2.ApiDataSources;
import app.lodging.RetailerPlanTiersResponse;
import app.lodging.UserDashboard;
import network.ResponseHelper;
import repository.PlanRepository;
import request.CustomerIdRequest;

public final class PlansUpdater implements dp.f_2, dp.e_2 {

    public final lq.a0_2 $plans;
    public final PlanListViewModel viewModel;

    public PlansUpdater(lq.a0_2 objectRef, PlanListViewModel planListViewModel) {
        this.$plans = objectRef;
        this.viewModel = planListViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        lq.a0_2 $userDashboard = this.$plans;
        PlanListViewModel this$0 = this.viewModel;
        UserDashboard it = (UserDashboard) obj;
        $userDashboard.a = it;
        PlanRepository planRepository = this$0.lodgedAppPlans;
        ApiDataSources apiDataSources = planRepository.apiDataSources;
        // The customer id is read under the key appCustomerID and defaults to 0 when it is absent.
        CustomerIdRequest request = new CustomerIdRequest(planRepository.sharedPrefs.preferences.getInt("appCustomerID", 0));
        // The API call is passed through ResponseHelper.handleResponse, and the result is returned
        // as the next step.
        return ResponseHelper.handleResponse(apiDataSources.api.getLodgedAppPlans(request));
    }

    @Override
    public final void accept(Object obj) {
        PlanListViewModel.PlansBundle plansBundle;
        lq.a0_2 $plans = this.$plans;
        PlanListViewModel this$0 = this.viewModel;
        RetailerPlanTiersResponse retailerPlanTiers = (RetailerPlanTiersResponse) obj;
        PlanListViewModel.PlansBundle plansBundle2 = (PlanListViewModel.PlansBundle) $plans.a;
        // The tiers replace only the retailer part, while the lodged response and pending plan are
        // kept; with no stored bundle the holder becomes null and nothing is posted.
        if (plansBundle2 != null) {
            plansBundle = new PlanListViewModel.PlansBundle(plansBundle2.lodgedAppPlansResponse, retailerPlanTiers, plansBundle2.pendingPlan);
        } else {
            plansBundle = null;
        }
        $plans.a = plansBundle;
        PlanListViewModel.PlansBundle it = (PlanListViewModel.PlansBundle) $plans.a;
        if (it != null) {
            this$0.refreshTrigger.setValue(new PlanListViewModel.PlansState.Success(it));
        }
    }
}
