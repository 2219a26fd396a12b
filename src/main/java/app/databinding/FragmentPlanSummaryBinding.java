package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.widget.ErrorDisplay;
import com.evnoto.openpay.presentation.widget.ProgressButton;

/** View binding of fragment_plan_summary (the new plan summary, PlanSummaryFragment). */
public final class FragmentPlanSummaryBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ErrorDisplay errorDisplay;
    public final ScrollView content;
    public final TextView retailerNameTextView;
    public final TextView purchasePriceTextView;
    public final TextView selectPlanType;
    public final TextView planFirstPayment;
    public final TextView selectPaymentType;
    public final LinearLayout llVouchers;
    public final TextView textViewTerms;
    public final ProgressButton buttonCreatePlan;

    private FragmentPlanSummaryBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.errorDisplay = rootView.findViewById(R.id.error_display);
        this.content = rootView.findViewById(R.id.content);
        this.retailerNameTextView = rootView.findViewById(R.id.retailer_name_text_view);
        this.purchasePriceTextView = rootView.findViewById(R.id.purchase_price_text_view);
        this.selectPlanType = rootView.findViewById(R.id.select_plan_type);
        this.planFirstPayment = rootView.findViewById(R.id.plan_first_payment);
        this.selectPaymentType = rootView.findViewById(R.id.select_payment_type);
        this.llVouchers = rootView.findViewById(R.id.ll_vouchers);
        this.textViewTerms = rootView.findViewById(R.id.text_view_terms);
        this.buttonCreatePlan = rootView.findViewById(R.id.button_create_plan);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentPlanSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_plan_summary, parent, false);
        if (attachToParent) parent.addView(root);
        return new FragmentPlanSummaryBinding((ConstraintLayout) root);
    }
}
