/*
 * Holds eleven text views and a positive and a negative MaterialButton of a details layout, with
 * no view model or bound values of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ContentDetailsBinding extends ViewDataBinding {
  public final TextView actionText;

  public final TextView bodyText;

  public final TextView captionText;

  public final TextView detailText;

  public final TextView extraText;

  public final TextView footerText;

  public final TextView hintText;

  public final MaterialButton negativeButton;

  public final MaterialButton positiveButton;

  public final TextView statusText;

  public final TextView subtitleText;

  public final TextView titleText;

  public final TextView valueText;

  public static final int defaultState = 0;

  /**
   * The two buttons come first, negative before positive, and the text views follow in
   * alphabetical order, unlike the field order, so subclasses must pass views in this parameter
   * order.
   */
  public ContentDetailsBinding(Object _bindingComponent, View _root,
      MaterialButton negativeButton, MaterialButton positiveButton, TextView actionText,
      TextView bodyText, TextView captionText, TextView detailText, TextView extraText,
      TextView footerText, TextView hintText, TextView statusText, TextView subtitleText,
      TextView titleText, TextView valueText) {
    super(_root, 0, _bindingComponent);
    this.actionText = actionText;
    this.bodyText = bodyText;
    this.captionText = captionText;
    this.detailText = detailText;
    this.extraText = extraText;
    this.footerText = footerText;
    this.hintText = hintText;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
  }
}
