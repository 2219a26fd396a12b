package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The view binding of the address select screen's manual address (its root is the address text). */
public final class ManualAddressBinding implements ViewBinding {
    @NonNull
    public final TextView fullAddressText;

    /** The same text, under the name the older sign-up's select screen reads. */
    @NonNull
    public final TextView addressText;

    public ManualAddressBinding(@NonNull TextView fullAddressText) {
        this.fullAddressText = fullAddressText;
        this.addressText = fullAddressText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return fullAddressText;
    }
}
