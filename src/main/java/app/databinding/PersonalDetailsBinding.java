/*
 * Abstract data-binding base for a labelled detail row. It holds a gender layout, a separator view
 * and five TextViews, plus the title, hint, value and label strings and the Gender style model.
 * The implementation writes those variables into the text views. Each variable has an abstract
 * setter, which the implementation uses to flag that variable dirty and request a rebind. bind
 * returns the binding for an already inflated view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.payment2.Gender;

public abstract class PersonalDetailsBinding extends ViewDataBinding {

    public PersonalDetailsBinding(Object bindingComponent, View root, LinearLayout genderLayout, android.widget.TextView titleTextView, android.widget.TextView hintTextView, android.widget.TextView valueTextView, android.widget.TextView labelColorView, android.widget.TextView labelTextView, View viewGenderSeparator) {
        super(root, 0, bindingComponent);
        this.genderLayout = genderLayout;
        this.titleTextView = titleTextView;
        this.hintTextView = hintTextView;
        this.valueTextView = valueTextView;
        this.labelColorView = labelColorView;
        this.labelTextView = labelTextView;
        this.viewGenderSeparator = viewGenderSeparator;
    }

    public static final int defaultFlags = 0;
    @NonNull
    public final LinearLayout genderLayout;
    @NonNull
    public final android.widget.TextView titleTextView;
    @NonNull
    public final android.widget.TextView hintTextView;
    @NonNull

    public final android.widget.TextView valueTextView;
    @NonNull

    public final android.widget.TextView labelColorView;
    @NonNull

    public final android.widget.TextView labelTextView;
    @NonNull

    public final View viewGenderSeparator;

    /**
     * Supplies the string resource that executeBindings puts on labelColorView; set it through
     * setStyleModel so the change is flagged.
     */
    public Gender styleModel;

    public String titleText;

    public String hintText;

    public String valueText;

    public String labelText;

    public abstract void setTitleText(@Nullable String titleText);

    public abstract void setHintText(@Nullable String hintText);

    public abstract void setLabelText(@Nullable String labelText);

    public abstract void setValueText(@Nullable String valueText);

    public abstract void setStyleModel(@Nullable Gender styleModel);


    /**
     * Delegates to DataBindingUtil, which returns the binding already attached to this root or
     * creates one; the binding type is inferred from the return type.
     */
    public static PersonalDetailsBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
