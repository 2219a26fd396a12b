/*
 * Abstract data-binding base for a layout whose two text views go with a PaymentDetailsViewModel;
 * the generated subclass implements setDataModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import payments.PaymentDetailsViewModel;

public abstract class TwoTextBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;
    public PaymentDetailsViewModel dataModel;

    public TwoTextBinding(Object obj, View view, TextView textView, TextView textView2) {
        super(view, 5, obj);
        this.firstText = textView;
        this.secondText = textView2;
    }

    public abstract void setDataModel(PaymentDetailsViewModel paymentDetailsViewModel);
}
