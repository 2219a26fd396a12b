/*
 * Binds a category to a card that shows its name. setViewData stores the category, marks a dirty
 * bit and asks for a rebind. The next binding pass reads and clears the dirty bits under the
 * binding's lock and copies the category name into the title view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.evnoto.openpay.R;
import app.lodging.Category;

public final class BrandAvatarBinding extends IconTextBinding {
    /**
     * Gives the avatar image, which has no binding expression, slot 2 in the array that
     * mapBindings fills; slot 0 is the root card and slot 1 the title.
     */
    public static final SparseIntArray BRAND_IDS = new SparseIntArray();
    public long mDirtyFlags;

    static {
        BRAND_IDS.put(R.id.brandAvatar, 0x2);
    }

    public BrandAvatarBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, BRAND_IDS));
    }

    private BrandAvatarBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        titleView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Overwrites the all-ones flags set above with the full-rebind bit 0x2 and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Category data = viewData;
        String brandNameTitle = null;
        // Bit 0x1 comes from setViewData and 0x2 from invalidateAll; either one refreshes the
        // title, and a null category sets the title to null.
        long dirty = flags & 3L;
        if (dirty != 0L && data != null) {
            brandNameTitle = data.getCategoryName();
        }
        if (dirty != 0L) {
            TextViewBindingAdapter.setText(titleView, brandNameTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setViewData(Category ViewData) {
        this.viewData = ViewData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observables are registered, so nothing here ever asks for a rebind.
        return false;
    }
}
