/*
 * Holds the views of a card layout, a CardView wrapping one Button, which the caller finds and
 * passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardButtonBinding implements ViewBinding {
    public final CardView cardView;
    public final Button button;

    public CardButtonBinding(CardView cardView, Button button) {
        this.cardView = cardView;
        this.button = button;
    }

    @Override // binding.RootProvider
    public final View getRoot() {
        // The card is the layout's root view.
        return this.cardView;
    }
}
