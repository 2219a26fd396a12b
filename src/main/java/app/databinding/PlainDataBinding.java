/*
 * Abstract binding that passes its root view, a layoutId of 0 and assignedTo straight to the
 * ViewDataBinding constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainDataBinding extends ViewDataBinding  {

    public static final int layoutId = 0;

    public PlainDataBinding(View root, Object assignedTo) {
        super(root, layoutId, assignedTo);
    }
}
