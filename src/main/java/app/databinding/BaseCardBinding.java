/*
 * Abstract data-binding base for a card layout that holds its card, progress bar and title view.
 * It declares two bindable variables, a plans model and a profile-details model. Both are public
 * fields, and their setters are left abstract for each concrete layout binding to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.home.featured.PlansViewModel;
import app.presentation.profile.ProfileDetailsViewModel;

public abstract class BaseCardBinding extends ViewDataBinding {
    public PlansViewModel uiState;
    public ProfileDetailsViewModel viewModel;
    public final CardView cardView;
    public final ProgressBar progressBar;
    public final TextView titleView;

    public BaseCardBinding(Object bindingComponent, View root, CardView cardView, ProgressBar progressBar, TextView titleView) {
        super(root, 2, bindingComponent);
        this.cardView = cardView;
        this.progressBar = progressBar;
        this.titleView = titleView;
    }
    public abstract void setUiState(PlansViewModel uiState);
    public abstract void setViewModel(ProfileDetailsViewModel ViewModel2);
}
