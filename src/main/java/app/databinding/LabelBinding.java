/*
 * Binds one TextView to the title string. setTitle stores the value, sets dirty bit 0x1 and asks
 * for a rebind, and executeBindings copies title into the TextView when bit 0x1 or 0x2 is set.
 * invalidateAll, which the constructor calls, sets bit 0x2, so the first pass always writes the
 * text.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnoto.openpay.R;

public final class LabelBinding extends TitleBinding {

    public long dirtyFlags = -1L;

    public final TextView textView;

    /**
     * Inflates item_reshape_category through DataBindingUtil and returns its binding as this type.
     */
    public static LabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_reshape_category, parent, attachToParent);
    }

    public LabelBinding(View root, DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
        // With a single slot and no id map, only the root is mapped, so the root itself is the
        // TextView.
        this.textView = (TextView)ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0];
        this.textView.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing the flags under one lock means a setTitle that arrives during
            // the pass keeps its bit for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String text = this.title;
        // For example, flags are 0x1 after setTitle and 0x2 after invalidateAll; both give a
        // nonzero result here, while 0 skips the write.
        if ((flags & 0x3L)  != 0L){
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0L) ? true : false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind is requested.
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) { return false; }
}
