/*
 * Binds the payment success screen and writes a formatted amount into its title text. The
 * constructor maps the views, clears their binding tags, attaches itself to the root and marks
 * everything dirty. executeBindings then reads and clears the dirty flags under the lock and, if
 * either of the two low bits is set, formats amount with a string resource and sets the title.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.evnoto.openpay.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PaymentSuccessBindingImpl extends PaymentSuccessBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    @NonNull
    public final TextView titleText;

    static {
        // Only the finish button is found by id; the root layout and the title fill slots 0 and 1
        // of the three slots that mapBindings fills.
        sViewsWithIds.put(R.id.finishBtn, 2);
    }

    public PaymentSuccessBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PaymentSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.mDirtyFlags = -1;
        // Type check for the finish button, which is only mapped by id
        MaterialButton finishButton = (MaterialButton) bindings[2];
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to place these views.
        linearLayout.setTag((Object) null);
        TextView textView = (TextView) bindings[1];
        this.titleText = textView;
        textView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 2 has the second bit set, and 2 & 3 = 2, so the next executeBindings
            // refreshes the title.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Double dd = this.amount;
        // d stays null when amount is null, and in that case it is still passed to getString as
        // the format argument.
        Double d = null;
        String string = null;
        if ((dirtyFlags & 3) != 0) {
            if (dd != null) {
                d = dd;
            }
            Resources resources = this.titleText.getResources();
            string = resources.getString(R.string.successful_payment_activity_title, new Object[]{d});
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleText, string);
        }
    }
}
