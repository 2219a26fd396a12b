/*
 * Abstract binding for a customer card's status, with a CustomerCard model and a nullable enabled
 * flag whose setters a subclass provides; it holds no view references.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.lodging.CustomerCard;

public abstract class BaseStatusBinding extends ViewDataBinding {
  public CustomerCard model;

  public Boolean enabled;

  public BaseStatusBinding(View _root, Object _bindingComponent) {
    super(_root, 0, _bindingComponent);
  }

  public abstract void setModel(CustomerCard model);

  public abstract void setEnabled(Boolean enabled);

  public static final int statusFlag = 0;
}
