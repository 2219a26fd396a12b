/*
 * Abstract base that holds the action button, balance text and content layout of a balance card,
 * plus the PlansViewModel that a subclass's setModel stores and binds.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.home.featured.PlansViewModel;

public abstract class StartingBalanceBinding extends ViewDataBinding {
    public final Button actionButton;
    public final TextView balanceText;
    public final RelativeLayout contentLayout;
    public PlansViewModel mModel;

    /**
     * Implemented by a concrete binding, which is expected to store the model in mModel so
     * getModel returns it.
     */
    public abstract void setModel(PlansViewModel plansViewModel);

    public PlansViewModel getModel() {
        return mModel;
    }

    public StartingBalanceBinding(Object bindingComponent, View root, Button actionButton2, RelativeLayout contentLayout2, TextView balanceText2) {
        super(root, 2, bindingComponent);
        this.actionButton = actionButton2;
        this.contentLayout = contentLayout2;
        this.balanceText = balanceText2;
    }
}
