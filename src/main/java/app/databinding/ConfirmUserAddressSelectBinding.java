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

import binding.RootProvider;
import util.ViewFinder;

public final class ConfirmUserAddressSelectBinding implements RootProvider {

    @NonNull
    public final LinearLayout suggestionsLayout;
    @NonNull
    public final TextView textAddressManualTitle;
    @NonNull
    public final NestedScrollView rootScrollView;
    @NonNull
    public final SingleTextBinding layoutManualAddress;
    @NonNull
    public final TextView emptyMessageText;
    @NonNull
    public final TextView titleText;

    public ConfirmUserAddressSelectBinding(@NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout linearLayout, @NonNull SingleTextBinding singleTextBinding, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootScrollView = nestedScrollView;
        this.suggestionsLayout = linearLayout;
        this.layoutManualAddress = singleTextBinding;
        this.emptyMessageText = textView;
        this.textAddressManualTitle = textView2;
        this.titleText = textView3;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootScrollView;
    }

    @NonNull
    public static ConfirmUserAddressSelectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fragment_confirm_user_address_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id = R.id.layoutAddressSuggestions;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildView(R.id.layoutAddressSuggestions, root);
        if (linearLayout != null) {
            id = R.id.layoutManualAddress;
            View manualAddressView = ViewFinder.findChildView(R.id.layoutManualAddress, root);
            if (manualAddressView != null) {
                TextView textView = (TextView) manualAddressView;
                SingleTextBinding singleTextBinding = new SingleTextBinding(textView);
                id = R.id.textAddressEmptyMessage;
                TextView textView2 = (TextView) ViewFinder.findChildView(R.id.textAddressEmptyMessage, root);
                if (textView2 != null) {
                    id = R.id.textViewManualAddressTitle;
                    TextView textView3 = (TextView) ViewFinder.findChildView(R.id.textViewManualAddressTitle, root);
                    if (textView3 != null) {
                        id = R.id.textViewTitle;
                        TextView textView4 = (TextView) ViewFinder.findChildView(R.id.textViewTitle, root);
                        if (textView4 != null) {
                            return new ConfirmUserAddressSelectBinding((NestedScrollView) root, linearLayout, singleTextBinding, textView2, textView3, textView4);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
