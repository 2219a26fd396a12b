/*
 * Abstract data binding that pairs a RecyclerView with a SwipeRefreshLayout and holds a payments
 * view model variable that is set through an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.evnoto.openpay.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import payments.PaymentsViewModel;

public abstract class RefreshableListBinding2 extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @Bindable
    public PaymentsViewModel viewModel;

    public static RefreshableListBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate returns the binding class created for this layout, with its type
        // inferred from this method's return type, so that binding must be a
        // RefreshableListBinding2 or the call throws a ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_past_payments_list, parent, attachToParent);
    }

    public abstract void setListViewModel(@Nullable PaymentsViewModel listViewModel);

    public RefreshableListBinding2(Object _bindingComponent, View _root, RecyclerView recyclerView2, SwipeRefreshLayout swipeRefresh2) {
        super(_root, 1, _bindingComponent);
        this.recyclerView = recyclerView2;
        this.swipeRefresh = swipeRefresh2;
    }
}
