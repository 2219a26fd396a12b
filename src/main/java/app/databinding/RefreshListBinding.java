package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.VisibilityBindingAdapter;
import payments.PaymentsViewModel;

import com.evnoto.openpay.R;

public final class RefreshListBinding extends RefreshableListBinding2 {
    public final LinearLayout placeholderLayout;
    public long dirtyFlags = -1;

    public RefreshListBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.S0(bindingComponent, view, 3, null, null));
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
        Q0();
    }

    @Override
    public final void L0() {
        boolean isEmpty = false;
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        PaymentsViewModel listViewModel = this.viewModel;
        if ((dirtyFlags & 7L) != 0) {
            LiveData<Boolean> emptyStateLiveData = listViewModel != null ? listViewModel.empty : null;
            Z0(0, emptyStateLiveData);
            isEmpty = ViewDataBinding.X0(emptyStateLiveData != null ? emptyStateLiveData.getValue() : null);
        }

        if ((dirtyFlags & 7L) != 0) {
            VisibilityBindingAdapter.visibleIf(placeholderLayout, isEmpty);
            VisibilityBindingAdapter.goneIf(recyclerView, isEmpty);
        }
    }

    @Override
    public final boolean O0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void Q0() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        V0();
    }

    @Override
    public final boolean T0(int localFieldId, int fieldId, Object object) {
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
        f0(34);
        V0();
    }
}
