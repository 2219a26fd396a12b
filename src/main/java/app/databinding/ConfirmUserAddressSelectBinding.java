/*
 * Inflates the address-selection screen and gathers the suggestion list container, the
 * manual-address row, an empty-state message and two titles. inflate checks five children in a
 * fixed order (suggestions, manual address, empty message, manual title, title) and throws a
 * NullPointerException naming the first one not found. Only when all five exist is the binding
 * built, with the root cast to NestedScrollView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.evnoto.openpay.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConfirmUserAddressSelectBinding implements ViewBinding {

    @NonNull
    public final LinearLayout layoutAddressSuggestions;
    @NonNull
    public final TextView textViewManualAddressTitle;
    @NonNull
    public final NestedScrollView rootScrollView;
    /**
     * Wraps the manual-address view, which inflate requires to be a TextView.
     */
    @NonNull
    public final ManualAddressBinding manualAddressBinding;
    @NonNull
    public final TextView textAddressEmptyMessage;
    @NonNull
    public final TextView textViewTitle;

    public ConfirmUserAddressSelectBinding(@NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout linearLayout, @NonNull ManualAddressBinding singleTextBinding, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootScrollView = nestedScrollView;
        this.layoutAddressSuggestions = linearLayout;
        this.manualAddressBinding = singleTextBinding;
        this.textAddressEmptyMessage = textView;
        this.textViewManualAddressTitle = textView2;
        this.textViewTitle = textView3;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootScrollView;
    }

    @NonNull
    public static ConfirmUserAddressSelectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view afterwards keeps root as the inflated layout itself; a
        // null parent with attachToParent true fails at addView.
        View root = layoutInflater.inflate(R.layout.fragment_confirm_user_address_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id = R.id.layoutAddressSuggestions;
        // ViewBindings.findChildViewById searches only the descendants of root, so a view with the
        // same id elsewhere in the parent is never picked up.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.layoutAddressSuggestions);
        if (linearLayout != null) {
            id = R.id.layoutManualAddress;
            View manualAddressView = ViewBindings.findChildViewById(root, R.id.layoutManualAddress);
            if (manualAddressView != null) {
                // The cast throws a ClassCastException if the layout puts any other view class
                // under layoutManualAddress.
                TextView textView = (TextView) manualAddressView;
                ManualAddressBinding singleTextBinding = new ManualAddressBinding(textView);
                id = R.id.textAddressEmptyMessage;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(root, R.id.textAddressEmptyMessage);
                if (textView2 != null) {
                    id = R.id.textViewManualAddressTitle;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(root, R.id.textViewManualAddressTitle);
                    if (textView3 != null) {
                        id = R.id.textViewTitle;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(root, R.id.textViewTitle);
                        if (textView4 != null) {
                            return new ConfirmUserAddressSelectBinding((NestedScrollView) root, linearLayout, singleTextBinding, textView2, textView3, textView4);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. id was updated just before that lookup, so a
        // missing textViewTitle after the four earlier hits reports textViewTitle.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
