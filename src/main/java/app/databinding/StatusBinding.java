package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.utils.ViewExtensions;

import app.text.BindingAdapters;
import app.ui.VisibilityBindingAdapter;

public final class StatusBinding extends AbstractStatusBinding {
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;

    public StatusBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.S0(bindingComponent, view, 4, null, null));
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
        Q0();
    }

    @Override
    public final void Q0() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        V0();
    }

    @Override
    public final boolean O0() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean T0(int localFieldId, int fieldId, Object object) {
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
    public final void setEnabledState(androidx.lifecycle.j0_2 liveData) {
        Z0(2, liveData);
        this.enabledState = liveData;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        f0(22);
        V0();
    }

    @Override
    public final void setCountState(androidx.lifecycle.j0_2 liveData) {
        Z0(1, liveData);
        this.countState = liveData;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        f0(21);
        V0();
    }

    @Override
    public final void setLabelState(androidx.lifecycle.j0_2 liveData) {
        Z0(0, liveData);
        this.labelState = liveData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        f0(20);
        V0();
    }

    // Dirty bits: 1 label, 2 count, 4 enabled, 8 full rebind.
    @Override
    public final void L0() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LiveData<String> labelState = this.labelState;
        LiveData<Integer> countState = this.countState;
        LiveData<Boolean> enabledState = this.enabledState;
        long labelDirty = 9L & dirtyFlags;
        String label = labelDirty != 0L && labelState != null ? labelState.getValue() : null;
        long countDirty = 0xaL & dirtyFlags;
        boolean enabled = false;
        int textRes = countDirty != 0L ? ViewDataBinding.W0(countState != null ? countState.getValue() : null) : 0;
        long enabledDirty = dirtyFlags & 0xcL;
        if (enabledDirty != 0L) {
            enabled = ViewDataBinding.X0(enabledState != null ? enabledState.getValue() : null);
        }
        if (enabledDirty != 0L) {
            VisibilityBindingAdapter.showIf(this.mboundView1, enabled);
        }
        if (countDirty != 0L) {
            ViewExtensions.setTextRes(this.mboundView2, textRes);
        }
        if (labelDirty != 0L) {
            BindingAdapters.setText(this.mboundView3, label);
        }
    }
}
