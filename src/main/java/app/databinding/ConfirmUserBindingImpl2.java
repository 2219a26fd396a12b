/*
 * Binding implementation for a LinearLayout container whose four child views are looked up by id
 * but bound to no data. executeBindings only clears mDirtyFlags. After one pass,
 * hasPendingBindings reports false until invalidateAll sets a bit again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserViewModel;

public final class ConfirmUserBindingImpl2 extends ConfirmUserBinding9 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 to 4 of the five-slot bindings array. Slot 0, the container, is
        // found through its binding tag.
        sViewsWithIds.put(R.id.titleTextView, 1);
        sViewsWithIds.put(R.id.driversLicence, 2);
        sViewsWithIds.put(R.id.passport, 3);
        sViewsWithIds.put(R.id.medicareCard, 4);
    }

    /**
     * Any nonzero value makes hasPendingBindings true: -1 at creation and 2 after invalidateAll.
     */
    public long mDirtyFlags = -1L;
    
    public ConfirmUserBindingImpl2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // Receives the views already looked up by mapBindings
    private ConfirmUserBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.LinearLayout) bindings[0]);
        this.container.setTag(null);
        // Lets DataBindingUtil find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no bound expressions, zeroing the flags is the only effect of a binding pass.
            mDirtyFlags = 0;
        }
    }
    @Override
    public final void setViewModel(@Nullable ConfirmUserViewModel ViewModel) {
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }
    
    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId, Object variable) {

        return false;
    }

}
