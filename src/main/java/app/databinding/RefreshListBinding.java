/*
 * Shows a payment list inside a swipe-refresh layout and swaps it for a placeholder when the
 * PaymentsViewModel's pastEmptyFlag LiveData is true. Setting the view model, or a change in that
 * LiveData, raises a dirty bit and requests a rebind. executeBindings then re-reads the flag,
 * re-registers the observer and toggles the two views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bindings.VisibilityBindingAdapter;
import payments.PaymentsViewModel;

import com.evnoto.openpay.R;

public final class RefreshListBinding extends RefreshableListBinding2 {
    public final LinearLayout placeholderLayout;
    /**
     * Bit 1 marks a LiveData change, bit 2 a new view model and bit 4 a full invalidation;
     * executeBindings acts on any of them through mask 7.
     */
    public long dirtyFlags = -1;

    public RefreshListBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private RefreshListBinding(View view, DataBindingComponent bindingComponent, Object[] objects) {
        super(bindingComponent, view,
                (RecyclerView) objects[1],
                (SwipeRefreshLayout) objects[0]);
        placeholderLayout = (LinearLayout) objects[2];
        placeholderLayout.setTag(null);
        recyclerView.setTag(null);
        swipeRefresh.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        boolean isEmpty = false;
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        PaymentsViewModel listViewModel = this.viewModel;
        if ((dirtyFlags & 7L) != 0) {
            // Registering as local field 0 sends later changes to onChangeEmptyState, and a null
            // view model drops any earlier observer.
            LiveData<Boolean> emptyStateLiveData = listViewModel != null ? listViewModel.pastEmptyFlag : null;
            updateLiveDataRegistration(0, emptyStateLiveData);
            // A null LiveData or null value unboxes to false, so the list shows and the
            // placeholder hides until the flag is known to be true.
            isEmpty = ViewDataBinding.safeUnbox(emptyStateLiveData != null ? emptyStateLiveData.getValue() : null);
        }

        if ((dirtyFlags & 7L) != 0) {
            VisibilityBindingAdapter.visibleIf(placeholderLayout, isEmpty);
            VisibilityBindingAdapter.goneIf(recyclerView, isEmpty);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only local field 0 is observed; any other id returns false and triggers no rebind.
        if (localFieldId != 0) return false;
        return onChangeEmptyState((LiveData<Boolean>) object, fieldId);
    }

    private boolean onChangeEmptyState(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void setListViewModel(PaymentsViewModel loadPaymentsViewModel) {
        this.viewModel = loadPaymentsViewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }
}
