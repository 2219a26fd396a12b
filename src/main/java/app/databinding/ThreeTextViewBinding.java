/*
 * Abstract data-binding base for a view with title, subtitle and footer TextViews and two
 * variables: a Payment as the terms model and a PaymentStatus as the content model. Subclasses
 * implement both setters, which accept null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.lodging.Payment;
import app.payment2.PaymentStatus;

public abstract class ThreeTextViewBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  // views
  public final TextView mFooterView;
  public final TextView mSubtitleView;
  public final TextView mTitleView;
  // variables
  public Payment mTermsViewModel;
  public PaymentStatus mContentViewModel;
  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Takes the views in title, subtitle, footer order, so swapped arguments would bind the wrong
   * TextViews.
   */
  public ThreeTextViewBinding(Object root, View view, TextView textView_mTitle
      ,TextView textView_mSubtitle
      ,TextView textView_mFooter) {
    super(view, 0, root);
        this.mFooterView = textView_mFooter;
    this.mSubtitleView = textView_mSubtitle;
    this.mTitleView = textView_mTitle;
  }
  public abstract void setTermsViewModel(@Nullable Payment termsViewModel);

  public abstract void setContentViewModel(@Nullable PaymentStatus contentViewModel);
}
