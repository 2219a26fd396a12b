/*
 * Binds a confirmation layout whose root LinearLayout holds two text views and a ProgressButton,
 * without writing any values into them. The constructor locates the views, tags the root with this
 * binding and calls invalidateAll, which sets a dirty flag and asks for a rebind. executeBindings
 * then only clears that flag, so hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.widget.ProgressButton;

public final class ConfirmDetailsBindingImpl extends ViewModelBinding {
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Each id maps to its slot in the array mapBindings returns; slot 0 is the root, so these
        // start at 1.
        sparseIntArray.put(R.id.confirmTitleTextView, 1);
        sparseIntArray.put(R.id.confirmDetailsTextView, 2);
        sparseIntArray.put(R.id.continueButton, 3);
        viewsWithIds = sparseIntArray;
    }

    public ConfirmDetailsBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, view);
        // Four slots: the root plus the three ids above; the null argument means the layout has no
        // included bindings.
        Object[] objArrS0 = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewsWithIds);
        TextView textView = (TextView) objArrS0[2];
        TextView textView2 = (TextView) objArrS0[1];
        ProgressButton progressButton = (ProgressButton) objArrS0[3];
        LinearLayout linearLayout = (LinearLayout) objArrS0[0];
        linearLayout.setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int i10, int i11, Object obj) {
        // No observable is registered, so a change report never marks anything dirty.
        return false;
    }

    @Override // app.databinding.ViewModelBinding
    public final void bindViewModel() {
    }
}
