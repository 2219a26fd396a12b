/*
 * Abstract data binding for a plan-period list item that keeps the title view and three variables:
 * title, subtitle and a RetailerPlanPeriod state. Subclasses fill them through the abstract
 * setters. inflate leaves inflation to DataBindingUtil, which returns the concrete binding for
 * item_plan_type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.lodging.RetailerPlanPeriod;
import com.evnoto.openpay.R;

public abstract class TitleSubtitleBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final TextView textViewPlanTitle;

    public String subtitle;
    public String title;
    public RetailerPlanPeriod state;

    public TitleSubtitleBinding(Object bindingComponent, View root, TextView titleTextView) {
        super(root, 0, bindingComponent);
        this.textViewPlanTitle = titleTextView;
    }

    /** item_plan_type: a plan period of the plan type screen's list. */
    public static TitleSubtitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the inflated item is added to parent as it is created.
        return DataBindingUtil.inflate(inflater, R.layout.item_plan_type, parent, attachToParent);
    }

    public abstract void setState(RetailerPlanPeriod state);

    public abstract void setSubtitle(String str);

    public abstract void setTitle(String str);
}
