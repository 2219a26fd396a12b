/*
 * Two-way binds a voucher entry form to an add-voucher view model. executeBindings reads the view
 * model's voucherField (input, error, touched, validator) and buttonState. It registers each
 * LiveData in its own observer slot: input 0, error 1, touched 2, buttonState 3. The values then
 * go to the edit field, the input layout and the submit button. A change in any registered
 * LiveData returns through onFieldChange, which sets that slot's dirty bit so the next pass
 * updates only the affected views. In the other direction, textWatcher copies the edit field's
 * text into voucherField.input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.BindingAdapters;
import kotlin.jvm.functions.Function1;
import app.promocode.voucher.AddVoucherViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.utils.FieldValidator;
import com.evnoto.openpay.presentation.widget.ProgressButton;

public final class VoucherDetailsBindingImpl extends InputProgressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 are found by id and kept by no field. Slots 0 to 3 come from binding tags:
        // the root, input layout, edit field and submit button.
        sViewsWithIds.put(R.id.titleTextView, 4);
        sViewsWithIds.put(R.id.subtitleTextView, 5);
        sViewsWithIds.put(R.id.voucherIcon, 6);
    }

    // Writes the edited text back into viewModel.voucherField.input
    public InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Runs when the edit field reports a change. The text is read through the
            // BindingAdapters getter. It is written only when viewModel, voucherField and its
            // input are all non-null; otherwise the edit is dropped.
            java.lang.String VoucherValue = BindingAdapters.getText(inputField);
            // localize variables for thread safety
            // viewModel.voucherField != null
            boolean viewModelVoucherFieldJavaLangObjectNull = false;
            // viewModel.voucherField.input
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVoucherFieldInput = null;
            // viewModel
            AddVoucherViewModel viewModel = VoucherDetailsBindingImpl.this.viewModel;
            // viewModel.voucherField
            FieldValidator viewModelVoucherField = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVoucherField = viewModel.voucherField;

                viewModelVoucherFieldJavaLangObjectNull = (viewModelVoucherField) != (null);
                if (viewModelVoucherFieldJavaLangObjectNull) {




                    viewModelVoucherFieldInput = viewModelVoucherField.input;

                    if (viewModelVoucherFieldInput != null) {
                        // Setting the value notifies the slot 0 observer, so onFieldChange marks
                        // 0x1 and a later pass sends this text back through
                        // BindingAdapters.setText.
                        viewModelVoucherFieldInput.setValue(((java.lang.String) (VoucherValue)));
                    }
                }
            }
        }
    };

    /**
     * Bits: 0x1 input, 0x2 error, 0x4 touched, 0x8 buttonState (one per LiveData slot), 0x10 new
     * view model, 0x20 invalidateAll. The starting value -1 sets them all.
     */
    public long mDirtyFlags = -1L;
    
    public VoucherDetailsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // Receives the views already looked up by mapBindings
    private VoucherDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (LinearLayout) bindings[0],
                (TextInputLayout) bindings[1],
                (TextInputEditText) bindings[2],
                (ProgressButton) bindings[3]);
        // Clears the marker tags that mapBindings used to find these views.
        this.inputField.setTag(null);
        this.inputLayout.setTag(null);
        this.submitButton.setTag(null);
        this.rootLayout.setTag(null);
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
        AddVoucherViewModel javaLangObjectNullViewModel = viewModel;
        LiveData<ProgressButton.ButtonState> viewModelButtonState = null;
        Function1<String, Boolean> viewModelVoucherFieldValidator = null;
        LiveData<java.lang.Integer> viewModelVoucherFieldError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVoucherFieldTouched = null;
        java.lang.String viewModelVoucherFieldInput = null;
        ProgressButton.ButtonState viewModelButtonStateGetValueInt = null;
        java.lang.Boolean viewModelVoucherFieldTouchedGetValue = null;
        java.lang.Integer viewModelVoucherFieldErrorGetValueUnboxInt = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVoucherFieldInputLiveData = null;
        FieldValidator viewModelVoucherField = null;

        // 0x3f is every bit, so any pending change enters the read phase; the inner masks then
        // pick which LiveData to read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x38 means buttonState changed, a new view model or invalidate; a voucher-field
            // change alone skips this block.
            if ((dirtyFlags & 0x38L) != 0) {

                if (javaLangObjectNullViewModel != null) {
                    // read viewModel.buttonState
                    viewModelButtonState = javaLangObjectNullViewModel.buttonState;
                }
                // Re-registering slot 3 each pass moves the observer to the current view model's
                // LiveData, and null drops it. LiveData is only observed while a lifecycle owner
                // is set on the binding.
                updateLiveDataRegistration(3, viewModelButtonState);


                if (viewModelButtonState != null) {
                    // read viewModel.buttonState.getValue()
                    viewModelButtonStateGetValueInt = viewModelButtonState.getValue();
                }
            }
            // 0x37 is every bit except buttonState's 0x8, so any voucherField part that may need
            // reading enters here.
            if ((dirtyFlags & 0x37L) != 0) {

                if (javaLangObjectNullViewModel != null) {
                    // read viewModel.voucherField
                    viewModelVoucherField = javaLangObjectNullViewModel.voucherField;
                }


                // 0x34 means touched changed, a new view model or invalidate. Touched and the
                // validator are read together because setValidation takes both.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModelVoucherField != null) {
                            // read viewModel.voucherField.validator
                            viewModelVoucherFieldValidator = viewModelVoucherField.validator;
                            // read viewModel.voucherField.touched
                            viewModelVoucherFieldTouched = viewModelVoucherField.touched;
                        }
                        updateLiveDataRegistration(2, viewModelVoucherFieldTouched);


                        if (viewModelVoucherFieldTouched != null) {
                            // read viewModel.voucherField.touched.getValue()
                            viewModelVoucherFieldTouchedGetValue = viewModelVoucherFieldTouched.getValue();
                        }
                }
                // 0x31 means input changed, a new view model or invalidate.
                if ((dirtyFlags & 0x31L) != 0) {


                        if (viewModelVoucherField != null) {
                            // read viewModel.voucherField.input
                            viewModelVoucherFieldInputLiveData = viewModelVoucherField.input;
                        }
                        updateLiveDataRegistration(0, viewModelVoucherFieldInputLiveData);


                        if (viewModelVoucherFieldInputLiveData != null) {
                            // read viewModel.voucherField.input.getValue()
                            viewModelVoucherFieldInput = viewModelVoucherFieldInputLiveData.getValue();
                        }
                }
                // 0x32 means error changed, a new view model or invalidate.
                if ((dirtyFlags & 0x32L) != 0) {


                        if (viewModelVoucherField != null) {
                            // read viewModel.voucherField.error
                            viewModelVoucherFieldError = viewModelVoucherField.error;
                        }
                        updateLiveDataRegistration(1, viewModelVoucherFieldError);


                        if (viewModelVoucherFieldError != null) {
                            // read viewModel.voucherField.error.getValue()
                            viewModelVoucherFieldErrorGetValueUnboxInt = viewModelVoucherFieldError.getValue();
                        }
                }
            }
        }
        // Example: only the input LiveData changed, so the flags are 0x1. Masks 0x3f and 0x37
        // pass, while 0x38, 0x34 and 0x32 fail. Only this setText runs, with the new input value.
        if ((dirtyFlags & 0x31L) != 0) {

            BindingAdapters.setText(this.inputField, viewModelVoucherFieldInput);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // setError receives the error LiveData itself, not its current value.
            BindingAdapters.setError(this.inputLayout, viewModelVoucherFieldError);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Receives the touched LiveData and the validator function themselves, not their
            // current values.
            BindingAdapters.setValidation(this.inputLayout, viewModelVoucherFieldTouched, viewModelVoucherFieldValidator);
        }
        // The text watcher is a fixed field, so it is attached only on invalidateAll (0x20).
        if ((dirtyFlags & 0x20L) != 0) {

            BindingAdapters.setTextWatcher(this.inputField, textWatcher);
        }
        // With no view model or a null LiveData value, null is passed as the button state.
        if ((dirtyFlags & 0x38L) != 0) {

            this.submitButton.setState(viewModelButtonStateGetValueInt);
        }
    }
    @Override
    public final void setViewModel(@Nullable AddVoucherViewModel ViewModel) {
        // Only 0x10 is set, and 0x10 is in every inner mask. So the next pass re-reads all four
        // LiveData from the new view model and moves every registration.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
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
        synchronized (this) {
            // Replaces pending bits with 0x20, which every mask includes, so all views are rebound
            // and the text watcher is attached.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    
    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId, Object variable) {
        // Each case is the slot number passed to updateLiveDataRegistration in executeBindings; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelVoucherFieldInput((androidx.lifecycle.MutableLiveData<java.lang.String>) variable, fieldId);
            }
            case 1: {
                return onChangeViewModelVoucherFieldError((LiveData<java.lang.Integer>) variable, fieldId);
            }
            case 2: {
                return onChangeViewModelVoucherFieldTouched((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable, fieldId);
            }
            case 3: {
                return onChangeViewModelButtonState((LiveData<ProgressButton.ButtonState>) variable, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModelVoucherFieldInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVoucherFieldInput, int fieldId) {
        // Returning true sets bit 0x1 and lets the library request a rebind; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVoucherFieldError(LiveData<java.lang.Integer> ViewModelVoucherFieldError, int fieldId) {
        // Same pattern for the error slot, using bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVoucherFieldTouched(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVoucherFieldTouched, int fieldId) {
        // Same pattern for the touched slot, using bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonState(LiveData<ProgressButton.ButtonState> ViewModelButtonState, int fieldId) {
        // Same pattern for the buttonState slot, using bit 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

}
