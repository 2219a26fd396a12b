/*
 * Data-binding base for a layout with one progress button; it exposes the button and holds a soft
 * credit check view model that subclasses supply through the abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evnoto.openpay.presentation.widget.ProgressButton;

import app.plan.SoftCreditCheckViewModel;

public abstract class ButtonBinding extends ViewDataBinding {


    public final ProgressButton submitButton;
    public SoftCreditCheckViewModel buttonModel;

    public ButtonBinding(Object _aquiringBindGear, View _root,  ProgressButton submitButton) {
        // ViewDataBinding takes 1 here as its local field count.
        super(_aquiringBindGear, _root, 1);
        this.submitButton = submitButton;

    }

    public abstract void setButtonModel(SoftCreditCheckViewModel buttonModel);

    /**
     * Returns null until the field is assigned.
     */
    public SoftCreditCheckViewModel getButtonModel() {
        return buttonModel;
    }


}
