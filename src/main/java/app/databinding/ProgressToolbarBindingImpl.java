/*
 * Binds a request-user-data view model to a toolbar layout's ProgressButton. The button's state
 * follows the view model's buttonState LiveData, and a click calls requestUserData.
 * executeBindings reads the view model, re-registers the LiveData observer in slot 0 and pushes
 * its current value into the button. A later LiveData change returns through onFieldChange, sets
 * bit 0x1 and triggers another pass. mCallback1 carries clicks to handleClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.callbacks.ClickAdapter;
import app.presentation.profile.RequestUserDataViewModel;

import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.widget.ProgressButton;

public final class ProgressToolbarBindingImpl extends ToolbarBinding2 implements ClickAdapter.ClickAction {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar is found by id at slot 2; the button (slot 1) and the root (slot 0) come
        // from binding tags.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    /**
     * Built in the constructor with this binding as its ClickAction and id 1. Because it is final,
     * it only needs attaching on a full invalidate.
     */
    public final ClickAdapter mCallback1;

    /**
     * Bits: 0x1 buttonState value changed, 0x2 new view model, 0x4 invalidateAll.
     */
    public long mDirtyFlags = -1L;
    
    public ProgressToolbarBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // Receives the views already looked up by mapBindings
    private ProgressToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ProgressButton) bindings[1], (Toolbar) bindings[2]);
        this.submitButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback1 = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RequestUserDataViewModel javaLangObjectNullViewModel = viewModel;
        LiveData<ProgressButton.ButtonState> viewModelButtonState = null;
        ProgressButton.ButtonState viewModelButtonStateGetValueInt = null;

        // Mask 7 accepts any of the three bits. For example, a new view model (0x2) re-reads
        // buttonState from it and observes that LiveData instead.
        if ((dirtyFlags & 7) != 0) {

                if (javaLangObjectNullViewModel != null) {
                    // read viewModel.buttonState
                    viewModelButtonState = javaLangObjectNullViewModel.getButtonState();
                }
                // Registering null, as when viewModel is null, drops the observer on the previous
                // LiveData. LiveData updates are only observed once a lifecycle owner is set on
                // the binding.
                updateLiveDataRegistration(0, viewModelButtonState);


                if (viewModelButtonState != null) {
                    // read viewModel.buttonState.getValue()
                    viewModelButtonStateGetValueInt = viewModelButtonState.getValue();
                }
        }
        // The click listener never changes, so it is set only when invalidateAll has set 0x4.
        if ((dirtyFlags & 4) != 0) {
            this.submitButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 7) != 0) {
            // A null view model or LiveData value passes null as the state.
            this.submitButton.setState(viewModelButtonStateGetValueInt);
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
            // Replaces pending bits with 4, which matches both masks, so the listener is attached
            // and the state is read.
            mDirtyFlags = 4;
        }
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object variable) {
        // Slot 0 is the only registered observable, the buttonState LiveData.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelButtonState((LiveData<ProgressButton.ButtonState>) variable, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModelButtonState(LiveData<ProgressButton.ButtonState> ViewModelButtonState, int fieldId) {
        // Returning true marks bit 0x1 and tells the library to request a rebind; other field ids
        // are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public final void setViewModel(@Nullable RequestUserDataViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }



    @Override
    public final void handleClick() {
        // localize variables for thread safety
        // viewModel
        RequestUserDataViewModel ViewModel = viewModel;
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = false;
        // viewModel != null
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        // With no view model, the click does nothing.
        if (ViewModelJavaLangObjectNull) {


            ViewModel.requestUserData();
        }
    }
}
