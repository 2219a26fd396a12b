/*
 * Binding for a layout with one tagged TextView and no variables. invalidateAll sets bit 1 and
 * requests a rebind, so hasPendingBindings reports true until executeBindings clears the flag. No
 * view is ever changed, and onFieldChange always returns false, so no observed change schedules
 * work.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evnoto.openpay.R;

public final class SingleTextBinding extends PlainDataBinding {
    public long mDirtyFlags = -1L;

    public SingleTextBinding(View root, DataBindingComponent bindingComponent) {
        // A single slot holds the TextView, whose binding tag is then cleared.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 1, null, null));
    }

    private SingleTextBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, bindingComponent);

        ((TextView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Only resets the flags. There are no variables to apply.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
