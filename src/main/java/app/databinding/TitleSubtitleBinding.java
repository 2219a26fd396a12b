package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.lodging.RetailerPlanPeriod;

public abstract class TitleSubtitleBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final TextView titleTextView;

    public String subtitle;
    public String title;
    public RetailerPlanPeriod state;

    public TitleSubtitleBinding(Object bindingComponent, View root, TextView titleTextView) {
        super(root, 0, bindingComponent);
        this.titleTextView = titleTextView;
    }

    public abstract void setState(RetailerPlanPeriod state);

    public abstract void setSubtitle(String str);

    public abstract void setTitle(String str);
}
