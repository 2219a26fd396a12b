/*
 * Binds the confirm-address screen's layout to typed view references. inflate builds the view
 * tree, looks up each required child by id, and either returns a binding holding all of them or
 * throws naming the first id it could not find. The constructor only stores references, so callers
 * reach the views through the public fields and the tree through getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.widget.AutoCompleteTextViewWithoutReplace;

public final class FragmentConfirmUserAddressBinding implements ViewBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton buttonSecondaryAction;

    @NonNull
    public final com.evnoto.openpay.presentation.widget.AutoCompleteTextViewWithoutReplace editTextAddress;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutAddress;

    @NonNull
    public final android.widget.TextView textViewAddressSearchTitle;
    @NonNull
    public final android.widget.TextView textViewDescription;
    @NonNull
    public final android.widget.TextView textViewManualAddress;
    @NonNull
    public final android.widget.TextView textViewSecondaryActionTitle;
    @NonNull
    public final android.widget.TextView textViewTitle;
    /**
     * Root of the inflated layout, returned by getRoot.
     */
    @NonNull
    public final android.widget.LinearLayout rootView;

    /** The search field's layout, under the name the older sign-up's search screen reads. */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout addressInputLayout;

    public FragmentConfirmUserAddressBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.google.android.material.button.MaterialButton buttonSecondaryAction, @NonNull com.evnoto.openpay.presentation.widget.AutoCompleteTextViewWithoutReplace editTextAddress, @NonNull com.google.android.material.textfield.TextInputLayout textInputLayoutAddress, @NonNull android.widget.TextView textViewAddressSearchTitle, @NonNull android.widget.TextView textViewDescription, @NonNull android.widget.TextView textViewManualAddress, @NonNull android.widget.TextView textViewSecondaryActionTitle, @NonNull android.widget.TextView textViewTitle) {
        this.rootView = rootView;
        this.buttonSecondaryAction = buttonSecondaryAction;
        this.editTextAddress = editTextAddress;
        this.textInputLayoutAddress = textInputLayoutAddress;
        // Both fields point at the same object, so a change made through either one is seen
        // through the other.
        this.addressInputLayout = textInputLayoutAddress;
        this.textViewAddressSearchTitle = textViewAddressSearchTitle;
        this.textViewDescription = textViewDescription;
        this.textViewManualAddress = textViewManualAddress;
        this.textViewSecondaryActionTitle = textViewSecondaryActionTitle;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConfirmUserAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets parent supply layout parameters without adding
        // the view. The view is added only when asked, so parent must be non-null whenever
        // attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_confirm_user_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Holds the id of the view being looked up, so after a break it names the first missing
        // view rather than the last one checked.
        int id;
// Any failed lookup breaks out of this block to the error path below; reaching the return means
// all eight children were found.
missingId: {
            id = R.id.buttonSecondaryAction;
            // Lookups run in field order. A view with the id but a different type fails the cast
            // with ClassCastException instead of reaching the missing-id path.
            MaterialButton buttonSecondaryAction = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (buttonSecondaryAction == null) {
                // Stops at the first missing view; later ids are never checked.
                break missingId;
            }

            id = R.id.editTextAddress;
            AutoCompleteTextViewWithoutReplace editTextAddress = (AutoCompleteTextViewWithoutReplace) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (editTextAddress == null) {
                break missingId;
            }

            id = R.id.textInputLayoutAddress;
            TextInputLayout textInputLayoutAddress = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (textInputLayoutAddress == null) {
                break missingId;
            }

            id = R.id.textViewAddressSearchTitle;
            TextView textViewAddressSearchTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (textViewAddressSearchTitle == null) {
                break missingId;
            }

            id = R.id.textViewDescription;
            TextView textViewDescription = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (textViewDescription == null) {
                break missingId;
            }

            id = R.id.textViewManualAddress;
            TextView textViewManualAddress = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (textViewManualAddress == null) {
                break missingId;
            }

            id = R.id.textViewSecondaryActionTitle;
            TextView textViewSecondaryActionTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (textViewSecondaryActionTitle == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            TextView textViewTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (textViewTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout.
            return new FragmentConfirmUserAddressBinding((LinearLayout) root, buttonSecondaryAction,
                    editTextAddress, textInputLayoutAddress, textViewAddressSearchTitle,
                    textViewDescription, textViewManualAddress, textViewSecondaryActionTitle,
                    textViewTitle);
        }
        // getResourceName gives the name in package:type/entry form, so a missing title view is
        // reported with id/textViewTitle in the message.
        String missingId = root.getResources().getResourceName(id);
        // The error is thrown rather than returned as null, so callers never get a partial
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
