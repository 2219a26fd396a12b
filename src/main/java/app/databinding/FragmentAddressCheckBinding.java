package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.widget.ProgressButton;

public final class FragmentAddressCheckBinding implements j4.a_2 {
    public final LinearLayout rootView;
    public final ProgressButton primaryButton;
    public final MaterialButton secondaryButton;
    public final TextView addressSummaryView;
    public final TextView addressTitleView;
    public final TextView titleView;

    public FragmentAddressCheckBinding(LinearLayout linearLayout, ProgressButton progressButton, MaterialButton materialButton, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = linearLayout;
        this.primaryButton = progressButton;
        this.secondaryButton = materialButton;
        this.addressSummaryView = textView;
        this.addressTitleView = textView2;
        this.titleView = textView3;
    }

    public static FragmentAddressCheckBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_confirm_user_address_check, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        int i = R.id.buttonPrimaryAction;
        ProgressButton progressButton = (ProgressButton) lq.e0_2.T0(R.id.buttonPrimaryAction, inflate);
        if (progressButton != null) {
            i = R.id.buttonSecondaryAction;
            MaterialButton materialButton = (MaterialButton) lq.e0_2.T0(R.id.buttonSecondaryAction, inflate);
            if (materialButton != null) {
                i = R.id.textViewAddressSummary;
                TextView textView = (TextView) lq.e0_2.T0(R.id.textViewAddressSummary, inflate);
                if (textView != null) {
                    i = R.id.textViewAddressTitle;
                    TextView textView2 = (TextView) lq.e0_2.T0(R.id.textViewAddressTitle, inflate);
                    if (textView2 != null) {
                        i = R.id.textViewTitle;
                        TextView textView3 = (TextView) lq.e0_2.T0(R.id.textViewTitle, inflate);
                        if (textView3 != null) {
                            return new FragmentAddressCheckBinding((LinearLayout) inflate, progressButton, materialButton, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
