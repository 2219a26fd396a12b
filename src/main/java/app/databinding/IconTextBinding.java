/*
 * Abstract data-binding base for the featured-category item layout. It holds the icon and title
 * views and the bound Category. A generated subclass implements setViewData, and inflate obtains
 * that subclass through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.evnoto.openpay.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.lodging.Category;

public abstract class IconTextBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final ImageView iconView;

    public final TextView titleView;

    public Category viewData;

    public IconTextBinding(Object obj, View view, ImageView imageView, TextView textView) {
        super(view, DEFAULT_FLAG, obj);
        this.iconView = imageView;
        this.titleView = textView;
    }

    public abstract void setViewData(Category category);

    /**
     * DataBindingUtil.inflate returns the binding generated for item_featured_category, which must
     * extend this type for the result to fit the return type.
     */
    public static IconTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_featured_category, parent, attachToParent);
    }
}
