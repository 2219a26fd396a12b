/*
 * Abstract data-binding base for one text view that shows a price, holding a value and an amount
 * that subclasses must set; the getters return whatever was last stored, and null until then.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPriceBinding extends ViewDataBinding {

    public Double priceValue;
    public Double priceAmount;
    @NonNull
    public final android.widget.TextView textView;

    public AbstractPriceBinding(Object _bindingComponent, View _root, TextView textView) {
        // The zero means the binding tracks no observable local fields.
        super(_bindingComponent, _root, 0);

        this.textView = textView;
    }

    public abstract void setPriceAmount(@NonNull Double priceAmount);

    public Double getPriceAmount() {
        return priceAmount;
    }

    public Double getPriceValue() {
        return priceValue;
    }

    public abstract void setPriceValue(@NonNull Double priceValue);
}
