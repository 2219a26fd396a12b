/*
 * Base binding that keeps one LinearLayout as contentLayout and observes no local fields.
 * Subclasses accept a ProfileDetailsViewModel through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.presentation.profile.ProfileDetailsViewModel;

public abstract class ItemBinding extends ViewDataBinding {



    // Views

    public final LinearLayout contentLayout;



    public ItemBinding(
            final Object component,
            final View root,
            final LinearLayout linearLayout) {


        super(root, 0, component);
        contentLayout = linearLayout;
    }

    public abstract void setItem(ProfileDetailsViewModel viewModel);

}
