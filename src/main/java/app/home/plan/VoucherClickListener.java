package app.home.plan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import databinding.FragmentPlanBinding;
import app.payment.PlanVoucher;
import ui.ViewGroupIterator;
import voucher.VoucherView;

import java.math.BigDecimal;
import java.util.Objects;

public final class VoucherClickListener implements View.OnClickListener {
    public final FragmentPlanBinding binding;
    public final VoucherView voucherView;
    public final PlanFragment fragment;
    public final PlanVoucher planVoucher;

    public VoucherClickListener(FragmentPlanBinding fragmentPlanBinding, VoucherView voucherView, PlanFragment planFragment, PlanVoucher planVoucher) {
        this.binding = fragmentPlanBinding;
        this.voucherView = voucherView;
        this.fragment = planFragment;
        this.planVoucher = planVoucher;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FragmentPlanBinding fragmentPlanBinding = this.binding;
        VoucherView voucherView = this.voucherView;
        PlanFragment planFragment = this.fragment;
        PlanVoucher planVoucher = this.planVoucher;
        PlanFragment.Companion companion = PlanFragment.companion;
        LinearLayout vouchers = fragmentPlanBinding.llVouchers;
        ViewGroupIterator children = new ViewGroupIterator(vouchers);
        // Only one voucher can be selected at a time
        while (children.hasNext()) {
            VoucherView voucherView2 = (VoucherView) ((View) children.next());
            if (!Objects.equals(voucherView2, voucherView)) {
                voucherView2.setState(VoucherView.State.Unselected.INSTANCE);
            }
        }
        VoucherView.State state = voucherView.getState();
        VoucherView.State.Unselected unselected = VoucherView.State.Unselected.INSTANCE;
        if (Objects.equals(state, unselected)) {
            voucherView.setState(VoucherView.State.Selected.INSTANCE);
            TextView totalText = fragmentPlanBinding.totalText;
            PlanViewModel viewModel = planFragment.getViewModel();
            BigDecimal discounted = planFragment.getViewModel().upfrontAmount.subtract(new BigDecimal(String.valueOf(planVoucher.totalDiscount)));
            totalText.setText(PlanViewModel.formatPrice(viewModel, discounted));
            planFragment.getViewModel().selectedOption = planVoucher;
            if (planVoucher.isBestValue) {
                planFragment.getViewModel().loadPlanSummary(-1L);
                return;
            } else {
                planFragment.getViewModel().loadPlanSummary(planVoucher.customerVoucherID);
                return;
            }
        }
        voucherView.setState(unselected);
        fragmentPlanBinding.totalText.setText(PlanViewModel.formatPrice(planFragment.getViewModel(), planFragment.getViewModel().upfrontAmount));
        planFragment.getViewModel().selectedOption = null;
        planFragment.getViewModel().loadPlanSummary(0L);
    }
}
