/*
 * Abstract binding base with no observed fields (count 0); subclasses attach their view model by
 * implementing bindViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewModelBinding extends ViewDataBinding {
    public ViewModelBinding(Object bindingComponent, View rootView) {
        super(bindingComponent, rootView, 0);
    }

    public abstract void bindViewModel();
}
