/*
 * Binds a layout made of a LinearLayout root and a MaterialButton with no binding expressions.
 * Dirty tracking only marks the first pass: invalidateAll sets bit 1, and executeBindings clears
 * it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.evnoto.openpay.R;

public final class UpdateButtonBinding extends AbstractActionButtonBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The update button gets fixed slot 1 from its id and is passed to the superclass; slot 0
        // is the root.
        sparseIntArray.put(R.id.updateBtn, 1);
    }

    public UpdateButtonBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private UpdateButtonBinding(View view, DataBindingComponent bindingComponent, Object[] mapBindings) {
        super(bindingComponent, view, (MaterialButton) mapBindings[1]);
        LinearLayout linearLayout = (LinearLayout) mapBindings[0];
        linearLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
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
    protected final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observables are registered here, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected final void executeBindings() {
        // A pass has nothing to push to the views; clearing the flags only makes
        // hasPendingBindings return false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
