/*
 * Gives typed access to the views of the address-check layout by view binding. inflate builds the
 * layout, looks up each required child by id, and either returns a binding holding them or throws
 * if one is absent. getRoot returns the root LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.widget.ProgressButton;

public final class FragmentAddressCheckBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ProgressButton buttonPrimaryAction;
    public final MaterialButton buttonSecondaryAction;
    public final TextView textViewAddressSummary;
    public final TextView textViewAddressTitle;
    public final TextView textViewTitle;

    public FragmentAddressCheckBinding(LinearLayout linearLayout, ProgressButton progressButton, MaterialButton materialButton, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = linearLayout;
        this.buttonPrimaryAction = progressButton;
        this.buttonSecondaryAction = materialButton;
        this.textViewAddressSummary = textView;
        this.textViewAddressTitle = textView2;
        this.textViewTitle = textView3;
    }

    /**
     * Inflates with attachToRoot false, so the parent only supplies layout parameters, and then
     * adds the view itself when z is true.
     */
    public static FragmentAddressCheckBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_confirm_user_address_check, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // i holds the id of the view being looked up. When a lookup returns null, the chain falls
        // through with i naming the first missing view. For example, a layout lacking
        // textViewAddressTitle throws with that view's resource name.
        int i = R.id.buttonPrimaryAction;
        ProgressButton progressButton = (ProgressButton) ViewBindings.findChildViewById(inflate, R.id.buttonPrimaryAction);
        if (progressButton != null) {
            i = R.id.buttonSecondaryAction;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.buttonSecondaryAction);
            if (materialButton != null) {
                i = R.id.textViewAddressSummary;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textViewAddressSummary);
                if (textView != null) {
                    i = R.id.textViewAddressTitle;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textViewAddressTitle);
                    if (textView2 != null) {
                        i = R.id.textViewTitle;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textViewTitle);
                        if (textView3 != null) {
                            // The root is cast to LinearLayout, so the layout's top element must
                            // be one.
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
    public final LinearLayout getRoot() {
        return this.rootView;
    }
}
