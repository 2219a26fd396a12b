/*
 * Abstract binding holding three text views fixed at construction and a ProfileDetailsViewModel
 * field left for setSummaryData implementations.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.presentation.profile.ProfileDetailsViewModel;

public abstract class SummaryBinding extends ViewDataBinding {


    public final TextView titleText;
    public final TextView detailText;
    public final TextView amountText;
    public ProfileDetailsViewModel summaryData;

    public SummaryBinding(Object _bindingComponent, View _root,  TextView titleText, TextView detailText, TextView amountText) {
        // Passes 3 to the base constructor alongside the root and binding component.
        super(_root, 3, _bindingComponent);
        this.titleText = titleText;
        this.detailText = detailText;
        this.amountText = amountText;

    }

    public abstract void setSummaryData(ProfileDetailsViewModel summaryData);


}
