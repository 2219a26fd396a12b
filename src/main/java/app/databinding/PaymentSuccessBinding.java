/*
 * Base for a success-screen binding, carrying the amount that the subclass formats into its title.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PaymentSuccessBinding extends ViewDataBinding {
    public Double amount;

    public PaymentSuccessBinding(Object _bindingComponent, View _root) {
        super(_root, 0, _bindingComponent);
    }
}
