/*
 * Abstract data-binding base for a layout rooted in a RelativeLayout, holding that root and the
 * attempt count that the implementation turns into text.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AttemptsBinding extends ViewDataBinding {

    public AttemptsBinding(Object bindingComponent, View root, RelativeLayout rootLayout) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
    }

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Read by executeBindings in the implementation; set it through setAttemptCount so the change
     * is flagged and a rebind is requested.
     */
    public Integer attemptCount;

    public abstract void setAttemptCount(@Nullable Integer attemptCount);

}
