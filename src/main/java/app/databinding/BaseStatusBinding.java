package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.lodging.CustomerCard;

public abstract class BaseStatusBinding extends ViewDataBinding {
  public CustomerCard card;

  public Boolean selected;

  public BaseStatusBinding(View _root, Object _bindingComponent) {
    super(_root, 0, _bindingComponent);
  }

  public abstract void setCard(CustomerCard card);

  public abstract void setSelected(Boolean selected);

  public static final int statusFlag = 0;
}
