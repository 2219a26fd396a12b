/*
 * Abstract binding for a layout whose only captured view is a LinearLayout container; it passes
 * zero observed local fields to ViewDataBinding, and subclasses must accept a
 * ConfirmUserViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserViewModel;

public abstract class ConfirmUserBinding9 extends ViewDataBinding {
    public final LinearLayout container;

    public ConfirmUserBinding9(Object _bindingComponent, View _root, LinearLayout container) {
        super(_root, 0, _bindingComponent);
        this.container = container;
    }

    public abstract void setViewModel(ConfirmUserViewModel viewModel);
}
