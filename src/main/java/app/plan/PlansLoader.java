/*
 * Serves two steps of the plan list load for PlanListViewModel. apply maps a lodged plans response
 * to whether a credit check is needed, and the region decides where that answer comes from. accept
 * turns a failure into an Error state on refreshTrigger.
 */
package app.plan;

import api.AddressDetailsState;
import api.ApiException2;
import app.account.CustomerStatusReader;
import kotlin.NoWhenBranchMatchedException;
import app.lodging.LodgedAppPlansResponse;
import app.lodging.LodgedPlan;
import logging.Logger2;
import mapping.Mapper;

public final class PlansLoader implements dp.f_2, dp.e_2 {

    public final PlanListViewModel viewModel;

    public PlansLoader(PlanListViewModel planListViewModel) {
        viewModel = planListViewModel;
    }

    @Override
    public final void accept(Object obj) {
        PlanListViewModel this$0 = viewModel;
        Throwable it = (Throwable) obj;
        // API failures keep their own error; any other throwable is logged and reported as an
        // unknown failure.
        if (it instanceof ApiException2) {
            this$0.refreshTrigger.setValue(new PlanListViewModel.PlansState.Error(((ApiException2) it).error));
            return;
        }
        Logger2.log("Unexpected exception", it);
        this$0.refreshTrigger.setValue(new PlanListViewModel.PlansState.Error(AddressDetailsState.ApiResultUnknownFailure.INSTANCE));
    }

    @Override
    public final Object apply(Object obj) {
        PlanListViewModel this$0 = viewModel;
        LodgedAppPlansResponse it = (LodgedAppPlansResponse) obj;
        switch (this$0.regionAuthority.getRegion()) {
            // In AU the flag comes straight from the lodged plan and is paired with the response;
            // a missing plan or a null flag counts as false.
            case AU: {
                LodgedPlan lodgedPlan = it.getLodgedPlan();
                Boolean creditCheckRequired = null;
                if (lodgedPlan != null) {
                    creditCheckRequired = lodgedPlan.getCreditCheckRequired();
                }
                return ap.q_2.g(new yp.i_2<>(it, Boolean.valueOf(Boolean.TRUE.equals(creditCheckRequired))));
            }
            case UK:
            // UK and US ask customerStatusReader about the retailer app plan id, then combine that
            // answer with the response through Mapper(26, it).
            case US: {
                CustomerStatusReader customerStatusReader = this$0.creditCheckRequired;
                LodgedPlan lodgedPlan2 = it.getLodgedPlan();
                Long retailerAppPlanId = null;
                if (lodgedPlan2 != null) {
                    retailerAppPlanId = lodgedPlan2.getRetailerAppPlanId();
                }
                // A missing plan or id becomes 0, so the lookup still runs; for example, a null
                // lodged plan queries id 0.
                long j = retailerAppPlanId != null ? retailerAppPlanId : 0L;
                ap.q_2 customerActive = customerStatusReader.isCustomerActive(j);
                return new np.n_2<>(customerActive, new Mapper(26, it));
            }
            default:
                // Any other region value throws.
                throw new NoWhenBranchMatchedException();
        }
    }
}
