/*
 * Binds a PaymentsViewModel to a list screen by passing its upcomingEmptyFlag to setVisible on the
 * container and to setGone on the RecyclerView. dirtyFlags records pending work: bit 1 for a
 * change in the LiveData, bit 2 for a new view model and bit 4 for a full invalidation.
 * onFieldChange, setViewModel and invalidateAll set bits and request a rebind; executeBindings
 * takes the bits, clears them and updates the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bindings.VisibilityBindingAdapter;
import com.evnoto.openpay.R;
import payments.PaymentsViewModel;

public final class ListBindingImpl extends AbstractListBinding {
    public final LinearLayout container;
    public long dirtyFlags;

    public ListBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings collects 3 views into an array by binding index, with no include or id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the list, slot 0 the refresh layout and, below, slot 2 the container.
        super(bindingComponent, root, (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0]);
        // Every bit is set until invalidateAll narrows the flags to 4 a few lines later.
        this.dirtyFlags = -1;
        this.container = (LinearLayout) bindings[2];
        this.container.setTag((Object) null);
        this.list.setTag((Object) null);
        this.refreshLayout.setTag((Object) null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        switch (localFieldId) {
            case 0:
                return onChangeUpcomingEmpty((LiveData) observable, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeUpcomingEmpty(LiveData upcomingEmpty, int fieldId) {
        // Only fieldId 0, a change in the LiveData value itself, marks bit 1; other ids are
        // ignored and return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setViewModel(PaymentsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        LiveData upcomingEmpty;
        boolean viewModelUpcomingEmptyFlag = false;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            // The flags are copied and zeroed under the lock, so a change that arrives while
            // binding runs sets fresh bits for the next pass and is not lost.
            this.dirtyFlags = 0;
        }
        PaymentsViewModel viewModel = this.viewModel;
        // Mask 7 is bits 1, 2 and 4 together, so any pending change re-reads the flag. Example:
        // after setViewModel the flags are 2, 7 & 2 = 2, and the LiveData is registered again.
        if ((7 & dirtyFlags2) != 0) {
            if (viewModel != null) {
                upcomingEmpty = viewModel.upcomingEmptyFlag;
            } else {
                upcomingEmpty = null;
            }
            // Registering slot 0 again moves observation from the previous model's LiveData to the
            // current one, or drops it when the model is null.
            updateLiveDataRegistration(0, upcomingEmpty);
            // safeUnbox turns a missing view model, LiveData or value into false, so both adapters
            // then get false.
            viewModelUpcomingEmptyFlag = ViewDataBinding.safeUnbox(upcomingEmpty != null ? (Boolean) upcomingEmpty.getValue() : null);
        }
        if ((7 & dirtyFlags2) != 0) {
            VisibilityBindingAdapter.setVisible(this.container, viewModelUpcomingEmptyFlag);
            VisibilityBindingAdapter.setGone(this.list, viewModelUpcomingEmptyFlag);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the constructor's -1 with bit 4 alone, which mask 7 still catches for a
            // full bind.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
}
