/*
 * Abstract data-binding base for a fee item layout that pairs a label TextView with a price value
 * and a label string resource id. Callers obtain an instance through inflate, and subclasses
 * implement the two setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PriceBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  @NonNull
  public final TextView labelText;

  public Double price;
  public Integer labelResId;

  static {
    DEFAULT_FLAGS = 0;
  }

  public PriceBinding(Object _bindingComponent, View _root, TextView labelText) {
    // The zero tells ViewDataBinding that no observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.labelText = labelText;
  }

  public static PriceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil picks the binding class registered for this layout, and the return type
    // infers the cast.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.evnoto.openpay.R.layout.item_payment_fee, parent, attachToParent);
  }

  public abstract void setPrice(Double price);

  public abstract void setLabelResId(Integer labelResId);
}
