/*
 * Binds a layout of a title, a privacy-policy text and four MaterialButton choices under a
 * LinearLayout root, without writing any view-model data into them. The constructor maps the views
 * by id through sViewsWithIds, checks their types in castViews, tags root with this binding and
 * marks everything dirty. executeBindings later only clears dirtyFlags, and setViewModel and
 * onFieldChange do nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserViewModel;

public final class ConfirmUserBinding8 extends ConfirmUserBinding7  {
    public long dirtyFlags;

    @Override
    public final void setViewModel(ConfirmUserViewModel viewModel) {}

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) { return false; }

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root, so
     * R.id.male lands in slot 3 and is read back as bindings[3].
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleTextView, 1);
        sViewsWithIds.put(R.id.privacyPolicyTextView, 2);
        sViewsWithIds.put(R.id.male, 3);
        sViewsWithIds.put(R.id.female, 4);
        sViewsWithIds.put(R.id.nonBinary, 5);
        sViewsWithIds.put(R.id.notToSay, 6);
    }

    public ConfirmUserBinding8(View root, DataBindingComponent bindingComponent) {
        // Seven slots cover the root plus the six ids registered above.
        super(bindingComponent, root, castViews(ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds)));
        this.dirtyFlags = -1L;
        this.contentLayout.setTag((Object)null);
        // Storing the binding under R.id.dataBinding lets it be found again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Casts every mapped view to its expected type and returns the root layout.
    private static LinearLayout castViews(Object[] bindings) {
        MaterialButton female = (MaterialButton) bindings[4];
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        MaterialButton male = (MaterialButton) bindings[3];
        MaterialButton nonBinary = (MaterialButton) bindings[5];
        MaterialButton notToSay = (MaterialButton) bindings[6];
        TextView privacyPolicyTextView = (TextView) bindings[2];
        TextView titleTextView = (TextView) bindings[1];
        return rootLayout;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the same lock that invalidateAll writes under keeps the two from
        // interleaving.
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0L) ? true : false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until the scheduled
            // executeBindings resets it to 0.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
