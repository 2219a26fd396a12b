/*
 * View binding for a card item that pairs a CardView root with its icon image; getRoot returns
 * that card.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardItemBinding2 implements ViewBinding {
  public final ImageView iconView;

  public final CardView rootView;

  public CardItemBinding2(CardView rootView, ImageView iconView) {
    this.rootView = rootView;
    this.iconView = iconView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
