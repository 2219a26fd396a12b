/*
 * Binds a status row to three LiveData values supplied from outside: a label string, an integer
 * text resource and an enabled flag. Each setter registers its LiveData under its own observer
 * slot, stores it in the inherited field, sets a dirty bit and requests a rebind. Later value
 * changes come back through onFieldChange as the same bits. executeBindings reads and clears the
 * bits, then updates only the views whose bit, or the full-rebind bit 8, is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.utils.ViewExtensions;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bindings.VisibilityBindingAdapter;

public final class StatusBinding extends AbstractStatusBinding {
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;

    public StatusBinding(View view, DataBindingComponent bindingComponent) {
        // No id map: all four slots (root, container, and the two texts) come from binding tags in
        // the layout.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private StatusBinding(View view, DataBindingComponent bindingComponent, Object[] mapBindings) {
        super(view, bindingComponent);
        LinearLayout linearLayout = (LinearLayout) mapBindings[0];
        linearLayout.setTag((Object) null);
        LinearLayout linearLayout2 = (LinearLayout) mapBindings[1];
        this.mboundView1 = linearLayout2;
        linearLayout2.setTag((Object) null);
        TextView textView = (TextView) mapBindings[2];
        this.mboundView2 = textView;
        textView.setTag((Object) null);
        TextView textView2 = (TextView) mapBindings[3];
        this.mboundView3 = textView2;
        textView2.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit 8 is part of every mask in executeBindings, so all three views
            // refresh.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local ids 0, 1 and 2 match the slots used by setLabel, setCount and setEnabled.
        switch (localFieldId) {
            case 0:
                return onChangeLabelState((LiveData) object, fieldId);
            case 1:
                return onChangeCountState((LiveData) object, fieldId);
            case 2:
                return onChangeEnabledState((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLabelState(LiveData<String> liveData, int fieldId) {
        // Only fieldId 0 sets the label bit. Any other id returns false with the flags unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeCountState(LiveData<Integer> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeEnabledState(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void setEnabled(androidx.lifecycle.MutableLiveData liveData) {
        // The observer is registered before the field is stored. Passing a new LiveData swaps out
        // the previously observed one in slot 2.
        updateLiveDataRegistration(2, liveData);
        this.enabledState = liveData;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public final void setCount(androidx.lifecycle.MutableLiveData liveData) {
        updateLiveDataRegistration(1, liveData);
        this.countState = liveData;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final void setLabel(androidx.lifecycle.MutableLiveData liveData) {
        updateLiveDataRegistration(0, liveData);
        this.labelState = liveData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    // Dirty bits: 1 label, 2 count, 4 enabled, 8 full rebind.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LiveData<String> labelState = this.labelState;
        LiveData<Integer> countState = this.countState;
        LiveData<Boolean> enabledState = this.enabledState;
        // Mask 9 is label (1) plus full (8). A lone count change gives flags 2, and 9 & 2 is 0, so
        // the label text is left alone.
        long labelDirty = 9L & dirtyFlags;
        String label = labelDirty != 0L && labelState != null ? labelState.getValue() : null;
        long countDirty = 0xaL & dirtyFlags;
        boolean enabled = false;
        // safeUnbox turns a null LiveData or a null value into 0, so a count with nothing set
        // passes resource 0 to setTextRes.
        int textRes = countDirty != 0L ? ViewDataBinding.safeUnbox(countState != null ? countState.getValue() : null) : 0;
        long enabledDirty = dirtyFlags & 0xcL;
        if (enabledDirty != 0L) {
            // A null enabled value unboxes to false, which is what showIf receives for the
            // container.
            enabled = ViewDataBinding.safeUnbox(enabledState != null ? enabledState.getValue() : null);
        }
        if (enabledDirty != 0L) {
            VisibilityBindingAdapter.showIf(this.mboundView1, enabled);
        }
        if (countDirty != 0L) {
            ViewExtensions.setTextRes(this.mboundView2, textRes);
        }
        if (labelDirty != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, label);
        }
    }
}
