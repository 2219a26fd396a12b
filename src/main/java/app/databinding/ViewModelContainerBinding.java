/*
 * Abstract binding base that exposes a LinearLayout container and leaves setting the view model to
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.presentation.profile.ProfileDetailsViewModel;

public abstract class ViewModelContainerBinding extends ViewDataBinding {
    public final LinearLayout container;

    public ViewModelContainerBinding(Object obj, View view, LinearLayout linearLayout) {
        // The 0 declares no observed local fields in this base.
        super(obj, view, 0);
        this.container = linearLayout;
    }

    public abstract void setViewModel(ProfileDetailsViewModel viewModel);
}
