package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public abstract class AbstractStatusBinding extends ViewDataBinding {
    public static final int NO_FLAGS;
    public LiveData<Boolean> enabledState;
    public LiveData<Integer> countState;
    public LiveData<String> labelState;

    public abstract void setEnabled(androidx.lifecycle.j0_2 enabledState);
    public abstract void setCount(androidx.lifecycle.j0_2 countState);
    public abstract void setLabel(androidx.lifecycle.j0_2 labelState);

    public AbstractStatusBinding(View root, Object bindingComponent) {
        super(root, 3, bindingComponent);
    }

    static {
        NO_FLAGS = 0;
    }
}
