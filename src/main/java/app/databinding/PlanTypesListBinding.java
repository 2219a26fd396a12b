/*
 * Binds a layout made of a CardView root and a RecyclerView that has no binding expressions. Dirty
 * tracking therefore exists only so the framework can see a pending first pass: invalidateAll sets
 * bit 1, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.openpay.R;

public final class PlanTypesListBinding extends PlanTypesBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The RecyclerView gets fixed slot 1 from its id; slot 0 is the root card.
        sparseIntArray.put(R.id.recyclerViewPlanTypes, 1);
    }

    public PlanTypesListBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private PlanTypesListBinding(View view, DataBindingComponent bindingComponent, Object[] mapBindings) {
        super(bindingComponent, view, (CardView) mapBindings[0], (RecyclerView) mapBindings[1]);
        // Only the root card had a binding tag to clear; the RecyclerView is reached by id.
        this.planCard.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The single bit 1 stands for "first pass pending". Nothing else ever sets it.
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
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observables are registered here, so no change can require a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to push to the views, so a pass only marks the binding clean, which
            // makes hasPendingBindings return false.
            this.mDirtyFlags = 0;
        }
    }
}
