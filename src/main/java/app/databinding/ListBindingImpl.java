package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.visibility.VisibilityBindingAdapter;
import com.evnoto.openpay.R;
import payments.PaymentsViewModel;

public final class ListBindingImpl extends AbstractListBinding {
    public final LinearLayout container;
    public long dirtyFlags;

    public ListBindingImpl(View root, androidx.databinding.d_2 bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.S0(bindingComponent, root, 3, null, null));
    }

    private ListBindingImpl(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0]);
        this.dirtyFlags = -1;
        this.container = (LinearLayout) bindings[2];
        this.container.setTag((Object) null);
        this.list.setTag((Object) null);
        this.refreshLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        Q0();
    }

    @Override
    public final boolean T0(int localFieldId, int fieldId, Object observable) {
        switch (localFieldId) {
            case 0:
                return onChangeUpcomingEmpty((LiveData) observable, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeUpcomingEmpty(LiveData upcomingEmpty, int fieldId) {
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
        f0(34);
        V0();
    }

    @Override
    public final void L0() {
        long dirtyFlags2;
        LiveData upcomingEmpty;
        boolean viewModelUpcomingEmptyFlag = false;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PaymentsViewModel viewModel = this.viewModel;
        if ((7 & dirtyFlags2) != 0) {
            if (viewModel != null) {
                upcomingEmpty = viewModel.upcomingEmpty;
            } else {
                upcomingEmpty = null;
            }
            Z0(0, upcomingEmpty);
            viewModelUpcomingEmptyFlag = ViewDataBinding.X0(upcomingEmpty != null ? (Boolean) upcomingEmpty.getValue() : null);
        }
        if ((7 & dirtyFlags2) != 0) {
            VisibilityBindingAdapter.setVisible(this.container, viewModelUpcomingEmptyFlag);
            VisibilityBindingAdapter.setGone(this.list, viewModelUpcomingEmptyFlag);
        }
    }

    @Override
    public final boolean O0() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void Q0() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        V0();
    }
}
