/*
 * Declares the views of a card list (a title, a list typed only as View and a no-payment-types
 * title), plus three bindable values whose setters are left abstract for a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.presentation.profile.LoadCardsViewModel;

public abstract class TextFieldsBinding extends ViewDataBinding {
    public LoadCardsViewModel viewModel;

    public String primaryText;
    public String secondaryText;

    public final TextView cardsTitle;
    /**
     * Typed as a plain View, so callers must cast it to use list-specific methods.
     */
    public final View cardsListView;
    public final TextView noPaymentTypesTitle;

    public TextFieldsBinding(Object obj, View view, TextView cardsTitle, View cardsListView, TextView noPaymentTypesTitle) {
        super(view, 1, obj);
        this.cardsTitle = cardsTitle;
        this.cardsListView = cardsListView;
        this.noPaymentTypesTitle = noPaymentTypesTitle;
    }

    public abstract void setPrimaryText(String str);

    public abstract void setSecondaryText(String str);

    public abstract void setViewModel(LoadCardsViewModel loadCardsViewModel);
}
