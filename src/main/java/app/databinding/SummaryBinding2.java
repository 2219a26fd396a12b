/*
 * Abstract data binding for a summary card that holds title, subtitle and value text views plus
 * content and footer layouts, with a PlansViewModel as its summary variable. Subclasses supply
 * setSummary and the binding logic that writes the model into these views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.home.featured.PlansViewModel;

public abstract class SummaryBinding2 extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final TextView subtitleTextView;
    public final TextView titleTextView;
    public final TextView valueTextView;

    /**
     * Holds the variable that setSummary implementations store for binding.
     */
    public PlansViewModel summary;

    public SummaryBinding2(Object bindingComponent, View root, TextView titleTextView, ConstraintLayout contentLayout, ConstraintLayout footerLayout, TextView subtitleTextView, TextView valueTextView) {
        super(root, 3, bindingComponent);
        this.titleTextView = titleTextView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.subtitleTextView = subtitleTextView;
        this.valueTextView = valueTextView;
    }

    public abstract void setSummary(PlansViewModel summary);
}
