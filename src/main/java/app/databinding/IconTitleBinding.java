/*
 * Declares a binding with a left and a right ImageView and four public values: a visibility flag,
 * a title, a subtitle and an icon resource. Subclasses implement the four setters and the binding
 * work. The constructor only stores the two views, and DEFAULT_FLAGS is fixed at 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  public Boolean visible;
  public String title;
  public String subtitle;
  public Integer iconRes;

  static {
    DEFAULT_FLAGS = 0;
  }

  public IconTitleBinding(Object _bindingComponent, View _root,
      ImageView leftIcon, ImageView rightIcon) {
    super(_root, 0, _bindingComponent);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

  public abstract void setVisible(Boolean visible);

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);

  public abstract void setIconRes(Integer iconRes);
}
