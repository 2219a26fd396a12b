/*
 * Base binding holding three LiveData values, an enabled flag, a count and a label, with abstract
 * setters that take MutableLiveData. The static bind attaches a binding of this type to a view
 * that is already inflated.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public abstract class AbstractStatusBinding extends ViewDataBinding {
    public static final int NO_FLAGS;
    public LiveData<Boolean> enabledState;
    public LiveData<Integer> countState;
    public LiveData<String> labelState;

    public abstract void setEnabled(androidx.lifecycle.MutableLiveData enabledState);
    public abstract void setCount(androidx.lifecycle.MutableLiveData countState);
    public abstract void setLabel(androidx.lifecycle.MutableLiveData labelState);

    public AbstractStatusBinding(View root, Object bindingComponent) {
        super(root, 3, bindingComponent);
    }

    static {
        NO_FLAGS = 0;
    }

    public static AbstractStatusBinding bind(View view) {
        // DataBindingUtil.bind returns the binding already tagged on the view if there is one,
        // otherwise it creates one. Generic inference casts the result to this type.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
