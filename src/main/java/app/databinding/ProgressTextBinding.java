/*
 * Abstract data-binding base for the completed-plan item layout. It keeps a progress bar, four
 * text views and the bound Plan, and leaves setProgressData to the generated subclass. inflate
 * obtains that subclass through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.evnoto.openpay.R;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.lodging.Plan;

public abstract class ProgressTextBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public final ProgressBar progressBar;
    public final TextView labelView;
    public final TextView valueView;
    public final TextView hintView;
    public final TextView captionView;
    public Plan progressData;

    public ProgressTextBinding(Object obj, View view, ProgressBar progressBar, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(view, DEFAULT_FLAG, obj);
        this.progressBar = progressBar;
        this.labelView = textView;
        this.valueView = textView2;
        this.hintView = textView3;
        this.captionView = textView4;
    }

    public abstract void setProgressData(Plan plan);

    /**
     * DataBindingUtil.inflate returns the binding generated for item_plan_completed, which must
     * extend this type for the result to fit the return type.
     */
    public static ProgressTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_plan_completed, parent, attachToParent);
    }

}
