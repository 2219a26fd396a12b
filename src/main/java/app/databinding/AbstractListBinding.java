/*
 * Declares the RecyclerView, the SwipeRefreshLayout and the PaymentsViewModel of a refreshable
 * list layout. ListBindingImpl assigns the views and reacts when setViewModel is called.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import payments.PaymentsViewModel;

public abstract class AbstractListBinding extends ViewDataBinding {
    public final RecyclerView list;
    public final SwipeRefreshLayout refreshLayout;
    public PaymentsViewModel viewModel;

    public abstract void setViewModel(PaymentsViewModel viewModel);

    public AbstractListBinding(Object bindingComponent, View root, RecyclerView list,
        SwipeRefreshLayout refreshLayout) {
        // The 1 matches the single observable slot, id 0, that ListBindingImpl.onFieldChange
        // handles.
        super(root, 1, bindingComponent);
        this.list = list;
        this.refreshLayout = refreshLayout;
    }
}
