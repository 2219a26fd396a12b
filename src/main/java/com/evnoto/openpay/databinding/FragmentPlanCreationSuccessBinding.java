package com.evnoto.openpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evnoto.openpay.R;

/**
 * View binding of fragment_plan_creation_success (PlanCreationSuccessFragment), under the fragment's names for the
 * layout's views (the data-binding class of the same layout is app.databinding.PlanSummaryBindingImpl2).
 */
public final class FragmentPlanCreationSuccessBinding implements ViewBinding {
    private final ScrollView rootView;
    public final TextView actionText;
    public final TextView extraText;
    public final TextView titleText;
    public final TextView footerText;
    public final TextView valueText;
    public final TextView promoCodeValueLabel;
    public final TextView promoCodeValue;
    public final TextView statusText;
    public final TextView detailText;
    public final TextView subtitleText;
    public final TextView captionText;
    public final Button positiveButton;
    public final Button negativeButton;

    private FragmentPlanCreationSuccessBinding(ScrollView rootView) {
        this.rootView = rootView;
        this.actionText = rootView.findViewById(R.id.tv_title);
        this.extraText = rootView.findViewById(R.id.tv_subtitle);
        this.titleText = rootView.findViewById(R.id.summaryTextView);
        this.footerText = rootView.findViewById(R.id.retailerNameTextView);
        this.valueText = rootView.findViewById(R.id.purchasePriceTextView);
        this.promoCodeValueLabel = rootView.findViewById(R.id.promoCodeValueLabel);
        this.promoCodeValue = rootView.findViewById(R.id.promoCodeValue);
        this.statusText = rootView.findViewById(R.id.totalDepositTextView);
        this.detailText = rootView.findViewById(R.id.tvPlanCreatedValue);
        this.subtitleText = rootView.findViewById(R.id.firstPaymentOnTextView);
        this.captionText = rootView.findViewById(R.id.retailerAppPlanIdTextView);
        this.positiveButton = rootView.findViewById(R.id.btnViewPlans);
        this.negativeButton = rootView.findViewById(R.id.btnFinish);
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentPlanCreationSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_plan_creation_success, parent, false);
        if (attachToParent) parent.addView(root);
        return new FragmentPlanCreationSuccessBinding((ScrollView) root);
    }
}
