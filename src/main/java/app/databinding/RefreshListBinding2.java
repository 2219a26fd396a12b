/*
 * Abstract base for a swipe-to-refresh list layout. It keeps the list, the refresh layout and the
 * empty-screen container that a subclass finds, plus a PlansViewModel variable.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import plans.PlansViewModel;

public abstract class RefreshListBinding2 extends ViewDataBinding {
    public final RecyclerView listView;
    public final SwipeRefreshLayout refreshLayout;
    public final LinearLayout emptyScreenContainer;
    public PlansViewModel viewModel;

    public RefreshListBinding2(Object component, View root, RecyclerView listView, SwipeRefreshLayout refreshLayout, LinearLayout emptyScreenContainer) {
        super(root, 1, component);
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.emptyScreenContainer = emptyScreenContainer;
    }

    /**
     * Left to the concrete binding, which decides how the stored viewModel drives the views.
     */
    public abstract void setViewModel(PlansViewModel viewModel);
}
