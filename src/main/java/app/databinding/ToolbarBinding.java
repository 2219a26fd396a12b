/*
 * Declares a binding over a LinearLayout and a Toolbar that subclasses complete by implementing
 * initViews; the constructor only stores both views, and DEFAULT_FLAGS is fixed at 0.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final Toolbar toolbar;

  static {
    DEFAULT_FLAGS = 0;
  }

  public ToolbarBinding(Object _bindingComponent, View _root, LinearLayout layout,
      Toolbar toolbar) {
    super(_root, 0, _bindingComponent);
    this.layout = layout;
    this.toolbar = toolbar;
  }

  public abstract void initViews();
}
