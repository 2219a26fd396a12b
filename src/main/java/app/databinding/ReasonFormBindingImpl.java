/*
 * Binds a RequestUserDeletionViewModel to a reason form. The input field's visibility follows
 * getReasonInputVisible, the submit button's state follows getButtonState, and a click sets
 * getSubmitClicked to true. Dirty bits: 1 for the visibility LiveData, 2 for the button state
 * LiveData, 4 for a new view model and 8 for a full invalidation. onFieldChange and setViewModel
 * set these bits, and executeBindings refreshes only the views they affect. Clicks go through a
 * ClickAdapter built with this binding as its ClickAction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.callbacks.ClickAdapter;
import app.presentation.profile.RequestUserDeletionViewModel;
import bindings.VisibilityBindingAdapter;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.textfield.TextInputEditText;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.widget.ProgressButton;

public final class ReasonFormBindingImpl extends AbstractReasonFormBinding implements ClickAdapter.ClickAction {
    /**
     * Maps the toolbar, the two option texts, the spinner and the password layout to slots 3 to 7
     * of the mapped array.
     */
    public static final SparseIntArray viewIndexMap;
    public final ClickAdapter clickHandler;
    public long dirtyFlags;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.toolbar, 3);
        viewIndexMap.put(R.id.beforeGoOption1, 4);
        viewIndexMap.put(R.id.beforeGoOption3, 5);
        viewIndexMap.put(R.id.reasonsSpinner, 6);
        viewIndexMap.put(R.id.passwordTextInputLayout, 7);
    }

    public ReasonFormBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 8 slots: 0 is the ScrollView, 1 the input field, 2 the submit button, and 3 to 7 come
        // from viewIndexMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndexMap));
    }

    private ReasonFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[5], (TextInputEditText) bindings[1], (AppCompatSpinner) bindings[6], (ProgressButton) bindings[2], (Toolbar) bindings[3]);
        this.dirtyFlags = -1;
        ((ScrollView) bindings[0]).setTag((Object) null);
        this.inputField.setTag((Object) null);
        this.submitButton.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // The handler has to exist before the first binding pass, which attaches it on bit 8.
        this.clickHandler = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        switch (localFieldId) {
            case 0:
                return onChangeReasonInputVisible((LiveData) observable, fieldId);
            case 1:
                return onChangeButtonState((LiveData) observable, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeReasonInputVisible(LiveData reasonInputVisible, int fieldId) {
        // Only fieldId 0, a change in the LiveData value itself, marks bit 1.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeButtonState(LiveData buttonState, int fieldId) {
        // Likewise, only fieldId 0 marks bit 2 for the button state.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void setViewModel(RequestUserDeletionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in masks 13 and 14 but not in 8, so a new model re-reads both LiveData
            // without attaching the click listener again.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        boolean viewModelReasonInputVisible = false;
        ProgressButton.ButtonState viewModelButtonState = null;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RequestUserDeletionViewModel viewModel = this.viewModel;
        // 15 covers every bit; 13 = 8 + 4 + 1 selects visibility and 14 = 8 + 4 + 2 selects the
        // button state. Example: a button-state change alone gives flags 2; 2 & 13 = 0 skips
        // visibility, and 2 & 14 = 2 updates only the button.
        if ((15 & dirtyFlags2) != 0) {
            if ((dirtyFlags2 & 13) != 0) {
                LiveData reasonInputVisible;
                if (viewModel != null) {
                    reasonInputVisible = viewModel.getReasonInputVisible();
                } else {
                    reasonInputVisible = null;
                }
                // Registering slot 0 moves observation to the current model's LiveData, or drops
                // it when the model is null.
                updateLiveDataRegistration(0, reasonInputVisible);
                // A missing model, LiveData or value becomes false.
                viewModelReasonInputVisible = ViewDataBinding.safeUnbox(reasonInputVisible != null ? (Boolean) reasonInputVisible.getValue() : null);
            }
            if ((dirtyFlags2 & 14) != 0) {
                LiveData buttonState;
                if (viewModel != null) {
                    buttonState = viewModel.getButtonState();
                } else {
                    buttonState = null;
                }
                updateLiveDataRegistration(1, buttonState);
                if (buttonState != null) {
                    viewModelButtonState = (ProgressButton.ButtonState) buttonState.getValue();
                }
            }
        }
        if ((dirtyFlags2 & 13) != 0) {
            VisibilityBindingAdapter.setVisible(this.inputField, viewModelReasonInputVisible);
        }
        if ((dirtyFlags2 & 8) != 0) {
            // handleClick reads this.viewModel at click time, so a new view model needs no new
            // listener.
            this.submitButton.setOnClickListener(this.clickHandler);
        }
        if ((dirtyFlags2 & 14) != 0) {
            // Stays null when the model or its LiveData is missing, and null is passed to
            // setState.
            this.submitButton.setState(viewModelButtonState);
        }
    }

    @Override
    public final void handleClick() {
        RequestUserDeletionViewModel viewModel = this.viewModel;
        // With no view model the click is ignored.
        if (viewModel != null ? true : false) {
            // LiveData.setValue dispatches to observers on every click, even when the value is
            // already TRUE.
            viewModel.getSubmitClicked().setValue(Boolean.TRUE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // Only the click-listener bit is set; the remaining bits follow from the bound view model.
        synchronized (this) {
            // 8 is in every mask executeBindings checks (15, 13, 8, 14), so this bit alone
            // refreshes every view.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }
}
