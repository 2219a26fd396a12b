/*
 * Data binding for a layout whose root LinearLayout holds a title and a state list. It has no
 * binding expressions, so executeBindings only clears the flags and onFieldChange never reports a
 * change. The title and list ids go to slots 1 and 2 of the three-slot array, but the binding
 * keeps only slot 0, the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnoto.openpay.R;

public final class StateListBinding extends SimpleLinearBinding {

    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Starting non-zero keeps hasPendingBindings true until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndexes.put(R.id.titleTextView, 1);
        viewIdIndexes.put(R.id.stateRecycler, 2);
    }

    public StateListBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdIndexes));
    }

    private StateListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LinearLayout) bindings[0]);
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value works here, since executeBindings checks no bits; 2 only marks a
            // rebind as pending.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
