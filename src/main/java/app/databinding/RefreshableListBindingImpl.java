/*
 * Shows either an empty-state container or a list, driven by one Boolean LiveData on a
 * PlansViewModel. That LiveData is local field 0, and its changes set dirty bit 1. setViewModel
 * sets bit 2 and invalidateAll sets bit 4. executeBindings reads the flag when any of these bits
 * is set and passes it to opposite visibility adapters for the two views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bindings.VisibilityBindingAdapter;
import plans.PlansViewModel;

import com.evnoto.openpay.R;

public final class RefreshableListBindingImpl extends RefreshListBinding2 {



    /**
     * Bits: 1 empty-state LiveData, 2 view model, 4 full rebind.
     */
    public long dirtyFlags = -1;

    public RefreshableListBindingImpl(final View root, final DataBindingComponent component) {
        // Passing null for the id map means only the three views with binding expressions, slots 0
        // to 2, are collected.
        this(component, root, mapBindings(component, root, 3, null, null));
    }

    private RefreshableListBindingImpl(
            final DataBindingComponent component,
            final View root,
            final Object[] bindings) {

        super(component, root, (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0], (LinearLayout) bindings[2]);

        emptyScreenContainer.setTag(null);

        listView.setTag(null);

        refreshLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        final long flags;

        // Clearing under the lock lets a change during the update set a bit for the next pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        boolean emptyState = false;

        final PlansViewModel viewModel = this.viewModel;
        if ((flags & 7L) != 0) {
            final LiveData<Boolean> liveData = (viewModel != null) ? viewModel.activeEmptyState : null;
            updateLiveDataRegistration(0, liveData);
            // safeUnbox turns a missing value into false, so with no view model or no value the
            // container gets false in showIf and the list gets false in hideIf.
            emptyState = safeUnbox(liveData != null ? liveData.getValue() : null);
        }

        // This uses the same mask as the read above, so the views are only touched in a pass where
        // the flag was just read.
        if ((flags & 7L) != 0) {

            VisibilityBindingAdapter.showIf(emptyScreenContainer, emptyState);
            VisibilityBindingAdapter.hideIf(listView, emptyState);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in mask 7, so a full rebind re-registers and re-reads the flag.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        switch (localFieldId) {
            case 0 :
                final LiveData liveData = (LiveData) object;
                // Only field id 0, the whole LiveData value, marks the binding dirty.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= (long) 1;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void setViewModel(final PlansViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(35);

        super.requestRebind();
    }

}
