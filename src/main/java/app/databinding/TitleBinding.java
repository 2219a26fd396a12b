package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Layout with a single title property.
 */
public abstract class TitleBinding extends ViewDataBinding {

    public static final int VARIABLE_NONE;

    static {
        VARIABLE_NONE = 0;
    }



    public String title;

    public TitleBinding(final View root, final Object component) {


        super(root, 0, component);
    }

    /**
     * Sets the title.
     *
     * @param title The title.
     */
    public abstract void setTitle(String title);

}
