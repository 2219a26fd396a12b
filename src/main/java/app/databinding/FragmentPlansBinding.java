package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnoto.openpay.R;

import plans.PlansViewModel;

/** Binding of fragment_plans, the Plans tab: its root, which holds the tabs and the pager of the two plan lists. */
public final class FragmentPlansBinding extends ViewDataBinding {
    public final RelativeLayout layoutPlansRoot;
    public PlansViewModel viewModel;

    public FragmentPlansBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        layoutPlansRoot = (RelativeLayout) root;
        root.setTag(R.id.dataBinding, this);
    }

    public void setViewModel(PlansViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
