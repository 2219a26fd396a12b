/*
 * Base binding for a layout with one LinearLayout held as contentLayout. It observes no local
 * fields, and subclasses supply setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserViewModel;

public abstract class ConfirmUserBinding7 extends ViewDataBinding {



    // Views

    public final LinearLayout contentLayout;



    public ConfirmUserBinding7(
            final Object component,
            final View root,
            final LinearLayout linearLayout) {

        super(root, 0, component);
        contentLayout = linearLayout;
    }

    public abstract void setViewModel(ConfirmUserViewModel viewModel);

}
