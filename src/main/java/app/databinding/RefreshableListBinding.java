/*
 * Abstract base for a list screen with swipe-to-refresh. It keeps the RecyclerView, the
 * SwipeRefreshLayout and the empty-screen LinearLayout it is given, and leaves setViewModel, which
 * takes a PlansViewModel, for a concrete subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import plans.PlansViewModel;

public abstract class RefreshableListBinding extends ViewDataBinding {
    /**
     * The bound PlansViewModel. Only subclasses assign it, through their setViewModel.
     */
    public PlansViewModel viewModel;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final LinearLayout emptyScreenContainer;

    public RefreshableListBinding(Object obj, View view, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, LinearLayout emptyScreenContainer) {
        super(view, 1, obj);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.emptyScreenContainer = emptyScreenContainer;
    }

    public abstract void setViewModel(PlansViewModel viewModel);
}
