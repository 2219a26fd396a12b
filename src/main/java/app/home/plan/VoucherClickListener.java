/*
 * Click handler for one voucher in the plan summary list. It unapplies every other voucher, then
 * toggles the clicked one. Applying shows the upfront amount minus the voucher discount, records
 * the voucher as the view model's selectedOption, and reloads the summary. Unapplying restores the
 * full price, clears the selection and reloads the summary with 0. The view model's upfrontAmount
 * and selectedOption are shared with the fragment.
 */
package app.home.plan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.FragmentPlanSummaryBinding;
import app.payment.PlanVoucher;
import ui.ViewGroupIterator;
import app.ui.components.VoucherView;

import java.math.BigDecimal;
import java.util.Objects;

public final class VoucherClickListener implements View.OnClickListener {
    public final FragmentPlanSummaryBinding binding;
    public final VoucherView voucherView;
    public final PlanSummaryFragment fragment;
    public final PlanVoucher planVoucher;

    public VoucherClickListener(FragmentPlanSummaryBinding fragmentPlanBinding, VoucherView voucherView, PlanSummaryFragment planFragment, PlanVoucher planVoucher) {
        this.binding = fragmentPlanBinding;
        this.voucherView = voucherView;
        this.fragment = planFragment;
        this.planVoucher = planVoucher;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FragmentPlanSummaryBinding fragmentPlanBinding = this.binding;
        VoucherView voucherView = this.voucherView;
        PlanSummaryFragment planFragment = this.fragment;
        PlanVoucher planVoucher = this.planVoucher;
                LinearLayout vouchers = fragmentPlanBinding.llVouchers;
        ViewGroupIterator children = new ViewGroupIterator(vouchers);
        // Only one voucher can be selected at a time
        while (children.hasNext()) {
            // Every child of llVouchers is cast to VoucherView, so any other child type would
            // throw ClassCastException.
            VoucherView voucherView2 = (VoucherView) ((View) children.next());
            // The clicked view is skipped, so its state before the click decides the toggle below.
            if (!Objects.equals(voucherView2, voucherView)) {
                voucherView2.setState(VoucherView.VoucherState.Unapplied.INSTANCE);
            }
        }
        VoucherView.VoucherState state = voucherView.getState();
        VoucherView.VoucherState.Unapplied unselected = VoucherView.VoucherState.Unapplied.INSTANCE;
        // Only an Unapplied voucher is applied; any other state goes to the unapply path at the
        // end.
        if (Objects.equals(state, unselected)) {
            voucherView.setState(VoucherView.VoucherState.Applied.INSTANCE);
            TextView totalText = fragmentPlanBinding.purchasePriceTextView;
            PlanSelectionViewModel viewModel = planFragment.getViewModel();
            // String.valueOf builds the BigDecimal from the discount's decimal text; for example,
            // an upfront amount of 100.00 minus a discount of 2.5 gives 97.50.
            BigDecimal discounted = planFragment.getViewModel().upfrontAmount.subtract(new BigDecimal(String.valueOf(planVoucher.getTotalDiscount())));
            totalText.setText(PlanSelectionViewModel.formatPrice(viewModel, discounted));
            planFragment.getViewModel().selectedOption = planVoucher;
            // A best-value voucher reloads the summary with -1, and any other voucher reloads it
            // with its customer voucher id.
            if (planVoucher.isBestValue()) {
                planFragment.getViewModel().loadPlanSummary(-1L);
                return;
            } else {
                planFragment.getViewModel().loadPlanSummary(planVoucher.getCustomerVoucherID());
                return;
            }
        }
        voucherView.setState(unselected);
        // The undiscounted upfront amount is shown again, and selectedOption is cleared before the
        // reload with 0.
        fragmentPlanBinding.purchasePriceTextView.setText(PlanSelectionViewModel.formatPrice(planFragment.getViewModel(), planFragment.getViewModel().upfrontAmount));
        planFragment.getViewModel().selectedOption = null;
        planFragment.getViewModel().loadPlanSummary(0L);
    }
}
