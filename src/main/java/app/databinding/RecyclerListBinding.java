/*
 * Binds a layout with a RecyclerView and a view-all TextView under a LinearLayout root, without
 * writing any data into them. The constructor maps the views, checks their types, tags root with
 * this binding and marks it dirty. executeBindings then only clears dirtyFlags, and setItem
 * ignores the ProfileDetailsViewModel it receives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.presentation.profile.ProfileDetailsViewModel;

import com.evnoto.openpay.R;

public final class RecyclerListBinding extends ItemBinding {
    public long dirtyFlags;

    /**
     * Slot 0 is the root, so recyclerView sits at slot 1 and viewAll at slot 2, which matches the
     * three slots requested below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.viewAll, 2);
    }

    public RecyclerListBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, castViews(ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds)));
        this.dirtyFlags = -1L;

        this.contentLayout.setTag((Object)null);

        // Lets the binding be looked up from root under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Casts every mapped view to its expected type and returns the root layout.
    private static LinearLayout castViews(Object[] bindings) {
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        RecyclerView recyclerView = (RecyclerView) bindings[1];
        TextView viewAll = (TextView) bindings[2];
        return rootLayout;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    /**
     * Returns true from construction until executeBindings runs, since both -1 and 2 are nonzero.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0L) ? true : false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setItem(ProfileDetailsViewModel viewModel) {}

    /**
     * Returning false reports that no tracked field change calls for a rebind.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId, Object object) { return false; }
}
