/*
 * Binds a submit ProgressButton to a SoftCreditCheckViewModel. The button shows the model's
 * buttonState LiveData, and a click asks the model to check credit. The LiveData's updates set bit
 * 0x1 and setButtonModel sets 0x2. invalidateAll sets 0x4, which also attaches the click listener.
 * Without a model, the button gets a null state and clicks do nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.widget.ProgressButton;

import app.callbacks.ClickAdapter;
import app.plan.SoftCreditCheckViewModel;

public final class ProgressButtonBinding3 extends ButtonBinding implements ClickAdapter.ClickAction {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ClickAdapter mboundView1;

    static {
        // The toolbar and title have no binding tag, so they are found by id into slots 2 and 3.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.titleTextView, 3);
    }

    public ProgressButtonBinding3(View root, DataBindingComponent bindingComponent) {
        // Uses four slots: 0 for the root LinearLayout, 1 for the button, and 2 and 3 from the id
        // table.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ProgressButtonBinding3(View root, DataBindingComponent bindingComponent, Object[] mapBindings) {
        super(bindingComponent, root, (ProgressButton) mapBindings[1]);
        TextView titleTextView = (TextView) mapBindings[3];
        Toolbar toolbar = (Toolbar) mapBindings[2];
        this.submitButton.setTag(null);

        ((LinearLayout) mapBindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mboundView1 = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // dirty bits: 0x1 button state, 0x2 button model, 0x4 initial bind
        SoftCreditCheckViewModel viewModel = this.buttonModel;
        // 7 covers all three bits, so any change re-registers the LiveData and re-applies the
        // state.
        long stateFlags = 7L & dirtyFlags;
        ProgressButton.ButtonState value = null;

        if (stateFlags != 0L) {
            LiveData viewModelButtonStateLiveData;
            if (viewModel != null) {
                viewModelButtonStateLiveData = viewModel.buttonState;
            } else {
                viewModelButtonStateLiveData = null;
            }
            // Registers under id 0, which onFieldChange routes to onChangeButtonModelButtonState.
            updateLiveDataRegistration(0, viewModelButtonStateLiveData);

            if (viewModelButtonStateLiveData != null) {
                value = (ProgressButton.ButtonState) viewModelButtonStateLiveData.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 4L) != 0L) {
            this.submitButton.setOnClickListener(this.mboundView1);
        }
        if (stateFlags != 0L) {
            this.submitButton.setState(value);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces every pending bit with the initial-bind bit 4.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeButtonModelButtonState((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeButtonModelButtonState(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setButtonModel(SoftCreditCheckViewModel buttonModel) {
        this.buttonModel = buttonModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public final void handleClick() {
        SoftCreditCheckViewModel viewModel = this.buttonModel;

        if ((viewModel != null ? true : false) != false) {
            viewModel.checkCredit();
        }
    }
}
