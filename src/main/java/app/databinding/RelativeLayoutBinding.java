/*
 * Abstract base for a layout whose root is a single RelativeLayout, carrying a PaymentsViewModel
 * variable set through the subclass's setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import payments.PaymentsViewModel;

public abstract class RelativeLayoutBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    /**
     * Holds the model for the concrete binding to read.
     */
    public PaymentsViewModel viewModel;

    public RelativeLayoutBinding(Object component, View root, RelativeLayout root2) {
        super(root, 3, component);
        this.rootLayout = root2;
    }

    public abstract void setViewModel(PaymentsViewModel viewModel);
}
