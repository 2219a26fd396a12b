/*
 * Keeps a two-field confirmation form and its progress button in sync with a ConfirmUserViewModel
 * through data binding. setViewModel, invalidateAll and each LiveData change reported to
 * onFieldChange set a bit in dirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits and refreshes only the views whose sources changed. The two
 * InverseBindingListener fields carry typed text the other way, into the input LiveData of the
 * view model's two FieldValidator objects. dirtyFlags is shared between the binding pass and the
 * setters, and is read or written only under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserViewModel;
import com.evnoto.openpay.presentation.utils.FieldValidator;
import com.evnoto.openpay.presentation.widget.ProgressButton;

import adapters.BindingAdapters;

public final class ConfirmUserBinding2 extends ConfirmUserBinding {
    /**
     * Maps R.id.confirmTitleTextView to binding slot 6 so mapBindings records that view by id; the
     * constructor does not pass slot 6 on.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Fires when codeInput's text changes, once setTextWatcher has attached it. It copies the text
     * into the passport expiry date field's input LiveData, and drops it if the view model, the
     * field or its input is null.
     */
    public InverseBindingListener firstInputWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = BindingAdapters.getText(ConfirmUserBinding2.this.codeInput);
            ConfirmUserViewModel viewModel = ConfirmUserBinding2.this.viewModel;
            // flag is the constant 1, used as the true result of the null test on input below.
            int flag = 1;
            if ((viewModel != null ? 1 : 0) != 0) {
                FieldValidator fieldValidator = viewModel.getPassportExpiryDateField();
                if ((fieldValidator != null ? 1 : 0) != 0) {
                    MutableLiveData<String> input = fieldValidator.input;
                    if ((input == null ? 0 : flag) != 0) {
                        // setValue must run on the main thread, where EditText text callbacks
                        // arrive. Because this input is registered at slot 0, the write comes back
                        // through onFieldChange as bit 0x1 and codeInput is set again with the
                        // same text.
                        input.setValue(text);
                    }
                }
            }
        }
    };
    /**
     * Same steps as firstInputWatcher, but for passwordInput. It writes into the passport number
     * field's input, which is observed at slot 3 (bit 0x8).
     */
    public InverseBindingListener secondInputWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = BindingAdapters.getText(ConfirmUserBinding2.this.passwordInput);
            ConfirmUserViewModel viewModel = ConfirmUserBinding2.this.viewModel;
            int flag = 1;
            if ((viewModel != null ? 1 : 0) != 0) {
                FieldValidator fieldValidator = viewModel.getPassportNumberField();
                if ((fieldValidator != null ? 1 : 0) != 0) {
                    MutableLiveData<String> input = fieldValidator.input;
                    if ((input == null ? 0 : flag) != 0) {
                        input.setValue(text);
                    }
                }
            }
        }
    };
    /**
     * Pending work bits: 0x1 expiry input, 0x2 number touched, 0x4 expiry touched, 0x8 number
     * input, 0x10 number error, 0x20 expiry error, 0x40 button state, 0x80 view model replaced,
     * 0x100 full rebind from invalidateAll.
     */
    public long dirtyFlags;

    static {
        sViewIds.put(R.id.confirmTitleTextView, 6);
    }

    public ConfirmUserBinding2(View view, DataBindingComponent dataBindingComponent) {
        // mapBindings walks the view tree into a 7-slot array, filled from tagged views plus the
        // ids in sViewIds.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewIds));
    }

    private ConfirmUserBinding2(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slots 1 to 5 go to the superclass as the two layouts, their inputs and the button. Slot
        // 0 is the root scroll view.
        super(dataBindingComponent, view, (TextInputLayout) bindings[3], (TextInputEditText) bindings[4],
                (ProgressButton) bindings[5], (TextInputLayout) bindings[1], (TextInputEditText) bindings[2]);
        // Starts with every bit set, but invalidateAll at the end overwrites this with 0x100
        // alone.
        this.dirtyFlags = -1;
        // Clears the tags that mapBindings used to find these views.
        this.codeLayout.setTag(null);
        this.codeInput.setTag(null);
        this.confirmButton.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.passwordLayout.setTag(null);
        this.passwordInput.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change reported while bindings run sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ConfirmUserViewModel confirmUserViewModel = this.viewModel;
        ProgressButton.ButtonState buttonState = null;
        MutableLiveData<Boolean> numberTouched = null;
        kotlin.jvm.functions.Function1<String, Boolean> numberValidator = null;
        String numberText = null;
        MediatorLiveData<Integer> numberError = null;
        String expiryText = null;
        kotlin.jvm.functions.Function1<String, Boolean> expiryValidator = null;
        MutableLiveData<Boolean> expiryTouched = null;
        MediatorLiveData<Integer> expiryError = null;
        // 0x1ff covers every bit, so nothing is read from the view model when no bit is pending.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x19a combines the number field's LiveData bits (0x2, 0x8, 0x10) with 0x80 and
            // 0x100. The number field is fetched only when one of them is set.
            if ((dirtyFlags & 0x19aL) != 0) {
                FieldValidator numberField = null;
                if (confirmUserViewModel != null) {
                    numberField = confirmUserViewModel.getPassportNumberField();
                }
                if ((dirtyFlags & 0x182L) != 0) {
                    if (numberField != null) {
                        numberTouched = numberField.touched;
                        numberValidator = numberField.validator;
                    }
                    // updateLiveDataRegistration moves the slot 1 observer to the current touched
                    // LiveData, or drops it when null, so later changes return through
                    // onFieldChange case 1.
                    updateLiveDataRegistration(1, numberTouched);
                    if (numberTouched != null) {
                        numberTouched.getValue();
                    }
                }
                // Example: after setViewModel, dirtyFlags is 0x80. Since 0x80 & 0x188 is nonzero,
                // the input is re-registered at slot 3 and its text read, even though that
                // LiveData itself never fired.
                if ((dirtyFlags & 0x188L) != 0) {
                    LiveData numberInput = null;
                    if (numberField != null) {
                        numberInput = numberField.input;
                    }
                    updateLiveDataRegistration(3, numberInput);
                    if (numberInput != null) {
                        numberText = (String) numberInput.getValue();
                    }
                }
                if ((dirtyFlags & 0x190L) != 0) {
                    if (numberField != null) {
                        numberError = numberField.error;
                    }
                    updateLiveDataRegistration(4, numberError);
                    if (numberError != null) {
                        numberError.getValue();
                    }
                }
            }
            // 0x1a5 is the expiry counterpart: bits 0x1, 0x4 and 0x20, plus 0x80 and 0x100.
            if ((dirtyFlags & 0x1a5L) != 0) {
                FieldValidator expiryField = null;
                if (confirmUserViewModel != null) {
                    expiryField = confirmUserViewModel.getPassportExpiryDateField();
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    LiveData expiryInput = null;
                    if (expiryField != null) {
                        expiryInput = expiryField.input;
                    }
                    updateLiveDataRegistration(0, expiryInput);
                    if (expiryInput != null) {
                        expiryText = (String) expiryInput.getValue();
                    }
                }
                if ((dirtyFlags & 0x184L) != 0) {
                    if (expiryField != null) {
                        expiryValidator = expiryField.validator;
                        expiryTouched = expiryField.touched;
                    }
                    updateLiveDataRegistration(2, expiryTouched);
                    if (expiryTouched != null) {
                        expiryTouched.getValue();
                    }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (expiryField != null) {
                        expiryError = expiryField.error;
                    }
                    updateLiveDataRegistration(5, expiryError);
                    if (expiryError != null) {
                        expiryError.getValue();
                    }
                }
            }
            // 0x1c0 is button state (0x40), a new view model or a full rebind; the button state
            // LiveData is observed at slot 6.
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData buttonStateData = null;
                if (confirmUserViewModel != null) {
                    buttonStateData = confirmUserViewModel.getPassportButtonState();
                }
                updateLiveDataRegistration(6, buttonStateData);
                if (buttonStateData != null) {
                    buttonState = (ProgressButton.ButtonState) buttonStateData.getValue();
                }
            }
        }
        // View updates reuse the same masks, so each setter runs only when its value was
        // recomputed above. With a null view model, the values stay null and are passed on as
        // null.
        if ((dirtyFlags & 0x1a0L) != 0) {
            BindingAdapters.setError(codeLayout, expiryError);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            BindingAdapters.setValidation(codeLayout, expiryTouched, expiryValidator);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            BindingAdapters.setText(codeInput, expiryText);
        }
        // Only a full rebind (0x100) attaches the two text watchers; a later setViewModel (0x80)
        // leaves the attached ones in place.
        if ((dirtyFlags & 0x100L) != 0) {
            BindingAdapters.setTextWatcher(codeInput, firstInputWatcher);
            BindingAdapters.setTextWatcher(passwordInput, secondInputWatcher);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            confirmButton.setState(buttonState);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            BindingAdapters.setError(passwordLayout, numberError);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            BindingAdapters.setValidation(passwordLayout, numberTouched, numberValidator);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            BindingAdapters.setText(passwordInput, numberText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Sets only 0x100. Every mask in executeBindings includes that bit, so the next pass reapplies
     * all values and attaches the watchers.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean handled = false;
        switch (localFieldId) {
            case 0:
                MutableLiveData expiryInput = (MutableLiveData) object;
                if (fieldId == 0) {
                    handled = true;
                }
                if (handled) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                break;
            case 1:
                MutableLiveData numberTouched = (MutableLiveData) object;
                if (fieldId == 0) {
                    handled = true;
                }
                if (handled) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                break;
            case 2:
                MutableLiveData expiryTouched = (MutableLiveData) object;
                if (fieldId == 0) {
                    handled = true;
                }
                if (handled) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                break;
            case 3:
                MutableLiveData numberInput = (MutableLiveData) object;
                if (fieldId == 0) {
                    handled = true;
                }
                if (handled) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
                break;
            case 4:
                MediatorLiveData numberError = (MediatorLiveData) object;
                if (fieldId == 0) {
                    handled = true;
                }
                if (handled) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                break;
            case 5:
                MediatorLiveData expiryError = (MediatorLiveData) object;
                if (fieldId == 0) {
                    handled = true;
                }
                if (handled) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                break;
            case 6:
                MediatorLiveData buttonStateData = (MediatorLiveData) object;
                if (fieldId == 0) {
                    handled = true;
                }
                if (handled) {
                    synchronized (this) {
                        this.dirtyFlags |= 64;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public final void setViewModel(ConfirmUserViewModel confirmUserViewModel) {
        // Bit 0x80 rebuilds every field-derived value and moves all seven LiveData registrations
        // to the new view model's objects.
        this.viewModel = confirmUserViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x80;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }
}
