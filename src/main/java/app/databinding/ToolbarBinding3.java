/*
 * Abstract base holding the terms TextView and the PlanListViewModel that a subclass's setModel
 * stores and binds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.plan.PlanListViewModel;

public abstract class ToolbarBinding3 extends ViewDataBinding {
    public final TextView terms;
    public PlanListViewModel mModel;

    public abstract void setModel(PlanListViewModel planListViewModel);

    public PlanListViewModel getModel() {
        return mModel;
    }

    public ToolbarBinding3(Object bindingComponent, View root, TextView messageText2) {
        super(root, 1, bindingComponent);
        this.terms = messageText2;
    }
}
