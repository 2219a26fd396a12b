/*
 * Binds a confirm-user form to a ConfirmUserViewModel: a licence number input, an expiry input and
 * a ProgressButton. A nine-bit dirty mask records what changed. setViewModel, invalidateAll and
 * onFieldChange set bits, and executeBindings takes and clears the mask under a lock, re-reads
 * only the LiveData behind the set bits, re-registers their observers and pushes the values into
 * the views. Text typed by the user flows back through two InverseBindingListeners into each
 * field's input LiveData. The constructor ends with invalidateAll, so the first pass applies every
 * binding and attaches the text watchers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import adapters.BindingAdapters;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserViewModel;
import com.evnoto.openpay.presentation.utils.FieldValidator;
import com.evnoto.openpay.presentation.widget.ProgressButton;

public final class ConfirmUserBinding6 extends ConfirmUserBinding5 {

    // --- Static ViewsWithIds mapping ---
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps ids of views that have no bindings of their own to slots 6 to 10 of the array that
        // mapBindings fills; the constructor reads slots 0 to 5 as the bound views.
        SparseIntArray l = new SparseIntArray();
        l.put(R.id.confirmTitleTextView, 6);
        l.put(R.id.driverLicenceCardNumberDivider, 7);
        l.put(R.id.licenceCardNumberInputLayout, 8);
        l.put(R.id.licenceCardNumberTextView, 9);
        l.put(R.id.whereToFindCardNumber, 10);
        sViewsWithIds = l;
    }

    // Internal dirty flags

    public long mDirtyFlags = -1L;



    // Two-way binding listeners that copy the edited text back into the view model
    public InverseBindingListener numberTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Runs when the first input field's text changes. It walks view model, number field
            // and input LiveData, and stops without writing if any of them is null, so text typed
            // before a view model is set is not stored.
            String value = BindingAdapters.getText(firstInputField);
            ConfirmUserViewModel vm = viewModel;
            if (vm != null) {
                FieldValidator numberField = vm.getDriversLicenceNumberField();
                if (numberField != null) {
                    MutableLiveData<String> input = numberField.input;
                    if (input != null) {
                        // This write makes the input LiveData report a change, which comes back
                        // through onFieldChange slot 3 as bit 0x08 and leads to a rebind of the
                        // same text.
                        input.setValue(value);
                    }
                }
            }
        }
    };
    public InverseBindingListener expiryTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Mirrors the number listener for the second input field, writing into the expiry
            // field's input, which is watched in slot 5 (bit 0x20).
            String value = BindingAdapters.getText(secondInputField);
            ConfirmUserViewModel vm = viewModel;
            if (vm != null) {
                FieldValidator expiryField = vm.getDriversLicenceExpiryDateField();
                if (expiryField != null) {
                    MutableLiveData<String> input = expiryField.input;
                    if (input != null) {
                        input.setValue(value);
                    }
                }
            }
        }
    };

    // --- Constructor ---

    public ConfirmUserBinding6(View root_view, DataBindingComponent bindingComponent) {
        // Sizes the bindings array at 11 so that indices 0 to 10, covering both the bound views
        // and the id-only views, have a slot.
        this(root_view, bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, root_view, 11, null, sViewsWithIds));
    }

    private ConfirmUserBinding6(View root_view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The casts fix each array slot to a view type, so the layout must keep the same index for
        // each view or these casts fail at construction.
        super(
                bindingComponent,
                root_view,
                (TextView) bindings[6],
                (ProgressButton) bindings[5],
                (View) bindings[7],
                (TextInputLayout) bindings[1],
                (TextInputEditText) bindings[2],
                (TextInputLayout) bindings[8],
                (TextInputEditText) bindings[4],
                (TextInputLayout) bindings[3],
                (MaterialTextView) bindings[10]
        );
        // Clearing the tags that located these views keeps them from being found again as binding
        // markers.
        this.continueButton.setTag(null);
        this.firstInputLayout.setTag(null);
        this.firstInputField.setTag(null);
        this.secondInputField.setTag(null);
        this.thirdInputLayout.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Storing the binding on the root view under R.id.dataBinding lets it be looked up later
        // from that view.
        root_view.setTag(R.id.dataBinding, this);

        // Sets bit 0x100 and schedules a rebind, so every block in executeBindings runs once even
        // before a view model exists.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Bits 0 to 6 match LiveData slots 0 to 6: expiry error, expiry touched, number error,
        // number input, button state, expiry input and number touched. 0x80 marks a new view model
        // and 0x100 a full rebind.
        long dirtyFlags = 0;
        // atomically grab current dirty flags
        synchronized (this) {
            // Taking and clearing the mask inside the lock means a change arriving while views are
            // updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // read from ViewModel if available
        ConfirmUserViewModel vm = this.viewModel;

        ProgressButton.ButtonState buttonState = null;
        MediatorLiveData<Integer> expiry_error = null;
        MutableLiveData<Boolean> expiry_touched = null;
        kotlin.jvm.functions.Function1<String, Boolean> expiry_validator = null;
        String expiry_inputValue = null;
        MediatorLiveData<Integer> number_error = null;
        MutableLiveData<Boolean> number_touched = null;
        kotlin.jvm.functions.Function1<String, Boolean> number_validator = null;
        String number_inputValue = null;

        // 0x1FF is all nine bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1FFL) != 0) {
            // read ProgressButton state
            if ((dirtyFlags & 0x190L) != 0) {
                // 0x190 is full rebind, new view model or button-state change. With a null view
                // model, null is registered and setState later receives null.
                LiveData<ProgressButton.ButtonState> btnLiveData = vm != null ? vm.getDriversLicenceButtonState() : null;
                updateLiveDataRegistration(4, btnLiveData);
                if (btnLiveData != null) {
                    buttonState = btnLiveData.getValue();
                }
            }

            // read expiry field
            if ((dirtyFlags & 0x1A3L) != 0) {
                // expiry validator
                FieldValidator expiryField = vm != null ? vm.getDriversLicenceExpiryDateField() : null;
                // Example: only the expiry error changing leaves dirty at 0x01, which passes 0x1A3
                // and 0x181 here but fails 0x182 and 0x1A0, so only the error is re-read and
                // re-applied.
                if ((dirtyFlags & 0x0181L) != 0) {
                    // error state
                    expiry_error = expiryField != null ? expiryField.error : null;
                    updateLiveDataRegistration(0, expiry_error);
                    if (expiry_error != null) {
                        expiry_error.getValue();
                    }
                }
                if ((dirtyFlags & 0x0182L) != 0) {
                    // touched state and its validator
                    if (expiryField != null) {
                        expiry_touched = expiryField.touched;
                        expiry_validator = expiryField.validator;
                    }
                    // Registration runs even when the field is null, so the slot observes null and
                    // stops watching the field of an earlier view model.
                    updateLiveDataRegistration(1, expiry_touched);
                    if (expiry_touched != null) {
                        expiry_touched.getValue();
                    }
                }
                if ((dirtyFlags & 0x01A0L) != 0) {
                    // input text
                    MutableLiveData<String> inputLiveData = expiryField != null
                            ? expiryField.input
                            : null;
                    updateLiveDataRegistration(5, inputLiveData);
                    if (inputLiveData != null) {
                        expiry_inputValue = inputLiveData.getValue();
                    }
                }
            }

            // read number field
            if ((dirtyFlags & 0x01CCL) != 0) {
                // number validator
                FieldValidator numberField = vm != null ? vm.getDriversLicenceNumberField() : null;
                // 0x1CC gathers the number-field bits 0x04, 0x08 and 0x40 with 0x80 and 0x100.
                // Each inner mask re-reads one LiveData only.
                if ((dirtyFlags & 0x01C0L) != 0) {
                    // touched state and its validator
                    if (numberField != null) {
                        number_validator = numberField.validator;
                        number_touched = numberField.touched;
                    }
                    updateLiveDataRegistration(6, number_touched);
                    if (number_touched != null) {
                        number_touched.getValue();
                    }
                }
                if ((dirtyFlags & 0x0184L) != 0) {
                    // error state
                    number_error = numberField != null ? numberField.error : null;
                    updateLiveDataRegistration(2, number_error);
                    if (number_error != null) {
                        number_error.getValue();
                    }
                }
                if ((dirtyFlags & 0x0188L) != 0) {
                    // input text
                    MutableLiveData<String> inputLiveData = numberField != null
                            ? numberField.input
                            : null;
                    updateLiveDataRegistration(3, inputLiveData);
                    if (inputLiveData != null) {
                        number_inputValue = inputLiveData.getValue();
                    }
                }
            }
        }

        // apply ProgressButton state
        if ((dirtyFlags & 0x190L) != 0) {
            // Example: setViewModel sets 0x80, which is in every apply mask except the 0x100-only
            // watcher block, so all values are pushed again but watchers are not re-attached.
            continueButton.setState(buttonState);
        }

        // apply number field bindings
        if ((dirtyFlags & 0x0184L) != 0) {
            // The number field's error and validation go to firstInputLayout, and the expiry
            // field's go to thirdInputLayout further down.
            BindingAdapters.setError(firstInputLayout, number_error);
        }

        if ((dirtyFlags & 0x01C0L) != 0) {
            BindingAdapters.setValidation(firstInputLayout, number_touched, number_validator);
        }

        if ((dirtyFlags & 0x0188L) != 0) {
            // Pushing the text back after an edit reaches this line as well, through bit 0x08 set
            // by the inverse listener's write.
            BindingAdapters.setText(firstInputField, number_inputValue);
        }

        // wire listeners
        if ((dirtyFlags & 0x0100L) != 0) {
            // Gated on 0x100 alone, so the watchers are attached on the first pass and again after
            // each invalidateAll, but not on ordinary value changes.
            BindingAdapters.setTextWatcher(firstInputField, this.numberTextListener);
            BindingAdapters.setTextWatcher(secondInputField, this.expiryTextListener);
        }

        // apply expiry field bindings
        if ((dirtyFlags & 0x01A0L) != 0) {
            BindingAdapters.setText(secondInputField, expiry_inputValue);
        }

        if ((dirtyFlags & 0x0181L) != 0) {
            BindingAdapters.setError(thirdInputLayout, expiry_error);
        }

        if ((dirtyFlags & 0x0182L) != 0) {
            BindingAdapters.setValidation(thirdInputLayout, expiry_touched, expiry_validator);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one added by onFieldChange from another thread, reports
            // pending work.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning replaces any pending bits, but 0x100 is in every mask, so the next pass
            // still re-runs every read and apply block.
            this.mDirtyFlags = 0x0100L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int sensorIndex, int listenerIndex, Object obj) {
        // sensorIndex is the slot number given to updateLiveDataRegistration, so each case sets
        // the bit matching that slot. Only listenerIndex 0 counts as a change; returning true asks
        // for a rebind.
        switch (sensorIndex) {
            case 0:
                MediatorLiveData expiry_errorLiveData = (MediatorLiveData) obj;
                if (listenerIndex == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x0001L;
                    }
                    return true;
                }
                return false;
            case 1:
                MutableLiveData expiry_touchedLiveData = (MutableLiveData) obj;
                if (listenerIndex == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x0002L;
                    }
                    return true;
                }
                return false;
            case 2:
                MediatorLiveData number_errorLiveData = (MediatorLiveData) obj;
                if (listenerIndex == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x0004L;
                    }
                    return true;
                }
                return false;
            case 3:
                MutableLiveData number_inputLiveData = (MutableLiveData) obj;
                if (listenerIndex == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x0008L;
                    }
                    return true;
                }
                return false;
            case 4:
                // Slot 4 is cast to MediatorLiveData, so a button-state LiveData of another class
                // would make this cast throw.
                MediatorLiveData buttonStateLiveData = (MediatorLiveData) obj;
                if (listenerIndex == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x0010L;
                    }
                    return true;
                }
                return false;
            case 5:
                MutableLiveData expiry_inputLiveData = (MutableLiveData) obj;
                if (listenerIndex == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x0020L;
                    }
                    return true;
                }
                return false;
            case 6:
                MutableLiveData number_touchedLiveData = (MutableLiveData) obj;
                if (listenerIndex == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x0040L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(ConfirmUserViewModel newVm) {
        // The new model is stored before bit 0x80 is set, so the pass that follows reads from it.
        this.viewModel = newVm;
        synchronized (this) {
            this.mDirtyFlags |= 0x0080L;
        }
        notifyPropertyChanged(49);
        // The rebind runs after the property notification and re-reads every LiveData of the new
        // model, dropping observers on the old one.
        requestRebind();
    }
}
