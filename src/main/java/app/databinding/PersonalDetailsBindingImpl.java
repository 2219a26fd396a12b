/*
 * Writes four strings and a Gender-derived text resource into a detail row's TextViews. Each
 * setter ORs its own bit into mDirtyFlags, fires a property change and requests a rebind.
 * executeBindings then takes the flags under the lock. It updates only the views whose bit, or the
 * full-invalidate bit 0x20, is set. The gender layout and separator are held but never written,
 * and no observable fields are watched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.payment2.Gender;

import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.utils.ViewExtensions;

public final class PersonalDetailsBindingImpl extends PersonalDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Both views are found by id in slots 6 and 7; slots 0 to 5 come from the layout's binding
        // tags.
        sViewsWithIds.put(R.id.viewGenderSeparator, 6);
        sViewsWithIds.put(R.id.linearLayoutGender, 7);
    }

    /**
     * Bits: 0x1 style model, 0x2 label, 0x4 value, 0x8 title, 0x10 hint, 0x20 invalidateAll.
     */
    public long mDirtyFlags = -1L;
    
    public PersonalDetailsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    // Receives the views already looked up by mapBindings
    private PersonalDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order differs from the constructor's order: slot 7 is the gender layout, 5 the
        // title, 4 the hint, 2 the value, 3 the label colour view, 1 the label and 6 the
        // separator.
        super(bindingComponent, root,
                (LinearLayout) bindings[7],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[1],
                (View) bindings[6]);
        // Only views found by tag have their marker tags cleared. The separator and gender layout,
        // found by id, are left as they are.
        this.hintTextView.setTag(null);
        this.labelColorView.setTag(null);
        this.labelTextView.setTag(null);
        this.titleTextView.setTag(null);
        this.valueTextView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Gender styleModel = this.styleModel;
        String labelText = this.labelText;
        // Stays 0 when styleModel is null, so a cleared style model still pushes 0 to
        // labelColorView.
        int textRes = 0;
        String valueText = this.valueText;
        String titleText = this.titleText;
        String hintText = this.hintText;

        // Example: after setStyleModel alone the flags are 0x1. The 0x21 checks match here and at
        // the label colour step. The 0x28, 0x30, 0x24 and 0x22 checks fail, so no other text view
        // is touched.
        if ((dirtyFlags & 0x21L) != 0) {

                if (styleModel != null) {
                    // read styleModel.textRes
                    textRes = styleModel.getDisplayRes();
                }
            }
        if ((dirtyFlags & 0x28L) != 0) {

            TextViewBindingAdapter.setText(this.titleTextView, titleText);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            TextViewBindingAdapter.setText(this.hintTextView, hintText);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            TextViewBindingAdapter.setText(this.valueTextView, valueText);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            ViewExtensions.setTextRes(this.labelColorView, textRes);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            TextViewBindingAdapter.setText(this.labelTextView, labelText);
        }
    }
    @Override
    public final void setLabelText(@Nullable String LabelText) {
        this.labelText = LabelText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property change ids are generated per variable, and each setter passes its own.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public final void setValueText(@Nullable String ValueText) {
        this.valueText = ValueText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public final void setTitleText(@Nullable String TitleText) {
        this.titleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public final void setHintText(@Nullable String HintText) {
        this.hintText = HintText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public final void setStyleModel(@Nullable Gender StyleModel) {
        this.styleModel = StyleModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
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
        // Replaces pending bits with 0x20, which every mask in executeBindings includes, so all
        // five text views are rewritten.
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object variable) {

        return false;
    }

}
