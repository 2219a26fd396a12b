package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.evnoto.openpay.R;

public final class UpdateButtonBinding extends AbstractActionButtonBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.updateBtn, 1);
    }

    public UpdateButtonBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.S0(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private UpdateButtonBinding(View view, DataBindingComponent bindingComponent, Object[] mapBindings) {
        super(bindingComponent, view, (MaterialButton) mapBindings[1]);
        LinearLayout linearLayout = (LinearLayout) mapBindings[0];
        linearLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        Q0();
    }

    @Override
    public final void Q0() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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
        return false;
    }

    @Override
    public final void L0() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
