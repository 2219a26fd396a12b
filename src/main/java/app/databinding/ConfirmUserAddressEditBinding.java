/*
 * Inflates the address-edit screen and collects its action button, nested address form and title
 * into one object. The inflate method looks up each required child in turn and stops at the first
 * one that is missing, throwing with that view's resource name. The form view is wrapped by
 * AddressFormBinding.bind so that its own fields are reachable too.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.widget.ProgressButton;

import binding.RootProvider;
import util.ViewFinder;

public final class ConfirmUserAddressEditBinding implements RootProvider {
    @NonNull
    public final AddressFormBinding addressFormBinding;
    @NonNull
    public final ScrollView rootView;
    @NonNull
    public final ProgressButton primaryActionButton;
    @NonNull
    public final TextView titleTextView;

    public ConfirmUserAddressEditBinding(@NonNull ScrollView scrollView, @NonNull ProgressButton progressButton, @NonNull AddressFormBinding addressFormBinding2, @NonNull TextView textView) {
        this.rootView = scrollView;
        this.primaryActionButton = progressButton;
        this.addressFormBinding = addressFormBinding2;
        this.titleTextView = textView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ConfirmUserAddressEditBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view by hand keeps root as the inflated
        // ScrollView rather than the parent, while the parent still supplies layout params; when
        // attachToParent is true the parent must be non-null.
        View root = layoutInflater.inflate(R.layout.fragment_confirm_user_address_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id always names the view currently being looked up, so if the button is found but
        // layoutAddressForm is not, the exception message names layoutAddressForm.
        int id = R.id.buttonPrimaryAction;
        ProgressButton progressButton = (ProgressButton) ViewFinder.findChildView(R.id.buttonPrimaryAction, root);
        if (progressButton != null) {
            id = R.id.layoutAddressForm;
            View addressFormView = ViewFinder.findChildView(R.id.layoutAddressForm, root);
            if (addressFormView != null) {
                AddressFormBinding bind = AddressFormBinding.bind(addressFormView);
                id = R.id.titleTextView;
                TextView textView = (TextView) ViewFinder.findChildView(R.id.titleTextView, root);
                if (textView != null) {
                    return new ConfirmUserAddressEditBinding((ScrollView) root, progressButton, bind, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
