package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.presentation.profile.LoadCardsViewModel;

public abstract class TextFieldsBinding extends ViewDataBinding {
    public LoadCardsViewModel viewModel;

    public String primaryText;
    public String secondaryText;

    public TextFieldsBinding(Object obj, View view) {
        super(view, 1, obj);
    }

    public abstract void setPrimaryText(String str);

    public abstract void setSecondaryText(String str);

    public abstract void setViewModel(LoadCardsViewModel loadCardsViewModel);
}
