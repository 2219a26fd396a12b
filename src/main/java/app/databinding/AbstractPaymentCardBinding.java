/*
 * Base binding for one upcoming-payment item. The static inflate builds it from the
 * item_upcoming_payment layout through DataBindingUtil. Subclasses implement setPayment and
 * setBrand to fill the title, due date, price and status TextViews.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.evnoto.openpay.R;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.lodging.Payment;
import app.payment2.PaymentStatus;

public abstract class AbstractPaymentCardBinding extends ViewDataBinding {
    public static final int NO_FLAGS;
    public final TextView title;
    public final TextView dueDateText;
    public final TextView priceText;
    public final TextView statusText;
    public PaymentStatus brandInfo;
    public Payment payment;

    /**
     * Passing false for attachToParent lets a RecyclerView adapter attach the view itself; the
     * parent still supplies layout parameters during inflation.
     */
    public static AbstractPaymentCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_upcoming_payment, parent, attachToParent);
    }

    public abstract void setPayment(Payment payment);
    public abstract void setBrand(PaymentStatus brand);

    public AbstractPaymentCardBinding(Object bindingComponent, View root, TextView title,
        TextView dueDateText, TextView priceText, TextView statusText) {
        super(root, 0, bindingComponent);
        this.title = title;
        this.dueDateText = dueDateText;
        this.priceText = priceText;
        this.statusText = statusText;
    }

    static {
        NO_FLAGS = 0;
    }
}
