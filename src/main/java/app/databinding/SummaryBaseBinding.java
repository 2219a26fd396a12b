package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.plan.PlanSetupViewModel;

import com.evnoto.openpay.presentation.widget.ProgressButton;

public abstract class SummaryBaseBinding extends ViewDataBinding {

    public PlanSetupViewModel viewModel;

    public final ProgressButton submitButton;

    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView amountView;
    public final LinearLayout containerLayout;
    public final ConstraintLayout contentLayout;
    public final TextView feeView;
    public final TextView totalView;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout detailsLayout;
    public final TextView noteView;
    public final TextView helperView;
    public final Toolbar toolbar;

    public SummaryBaseBinding(Object dataBindingComponent, View root,
                                 ProgressButton submitButton,
                                 TextView titleView, TextView subtitleView, TextView amountView,
                                 LinearLayout containerLayout, ConstraintLayout contentLayout,
                                 TextView feeView, TextView totalView, ConstraintLayout footerLayout,
                                 ConstraintLayout detailsLayout, TextView noteView, TextView helperView,
                                 Toolbar toolbar) {
        super(root, 4, dataBindingComponent);

        this.submitButton = submitButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.amountView = amountView;
        this.containerLayout = containerLayout;
        this.contentLayout = contentLayout;
        this.feeView = feeView;
        this.totalView = totalView;
        this.footerLayout = footerLayout;
        this.detailsLayout = detailsLayout;
        this.noteView = noteView;
        this.helperView = helperView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(PlanSetupViewModel viewModel);
}
