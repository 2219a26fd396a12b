/*
 * Data binding for a one-field email form with a progress button, driven by a SignInViewModel.
 * onFieldChange and setViewModel record what changed as bits in dirtyFlags. executeBindings takes
 * those bits under the lock, clears them, and pushes only the parts whose bits are set. Each time
 * executeBindings runs, it re-registers four view-model LiveData: touched, input, error and
 * resetButtonState. Text typed into the field flows back to the email field's input through
 * emailInputListener, and handleClick, the ClickAction callback, asks the view model for a
 * password reset.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.utils.FieldValidator;
import com.evnoto.openpay.presentation.widget.ProgressButton;

import adapters.BindingAdapters;
import app.callbacks.ClickAdapter;
import app.signin.SignInViewModel;
import app.signin.ValidationState;

public final class EditFormBinding extends ButtonBinding2 implements ClickAdapter.ClickAction {

    /**
     * Gives slots 4 to 6 of the mapped bindings array to the title, subtitle and version views;
     * slots 0 to 3 hold the container, input layout, edit text and button read in the constructor.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public final ClickAdapter clickListener;
    // Writes the edited text back into the email field's input
    public InverseBindingListener emailInputListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = BindingAdapters.getText(EditFormBinding.this.inputEditText);
            SignInViewModel signInViewModel = EditFormBinding.this.viewModel;
            if (signInViewModel != null) {
                FieldValidator emailField = signInViewModel.emailField;
                if (emailField != null) {
                    androidx.lifecycle.MutableLiveData<String> input = emailField.input;
                    if (input != null) {
                        input.setValue(text);
                    }
                }
            }
        }
    };
    /**
     * Bits: 0x1 touched, 0x2 input, 0x4 error, 0x8 resetButtonState, 0x10 view model replaced,
     * 0x20 full rebind; starting at -1 makes every bit pending.
     */
    public long dirtyFlags = -1L;
    public final TextInputLayout inputLayout;
    public final TextInputEditText inputEditText;

    static {
        viewIdIndexes.put(R.id.textViewTitle, 4);
        viewIdIndexes.put(R.id.textViewSubtitle, 5);
        viewIdIndexes.put(R.id.version, 6);
    }

    public EditFormBinding(View view, DataBindingComponent bindingComponent) {
        // 7 is the length of the bindings array, covering slots 0 to 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdIndexes));
    }

    private EditFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LinearLayout) bindings[0], (ProgressButton) bindings[3]);
        this.container.setTag(null);
        this.button.setTag(null);
        this.inputLayout = (TextInputLayout) bindings[1];
        this.inputLayout.setTag(null);
        this.inputEditText = (TextInputEditText) bindings[2];
        this.inputEditText.setTag(null);
        // Stores this binding on the root view under the dataBinding id so it can be fetched from
        // the view later.
        view.setTag(R.id.dataBinding, this);
        // This binding is the ClickAdapter's action, with 1 as its id.
        this.clickListener = new ClickAdapter(this, 1);
        // Sets only the full-rebind bit, so the first executeBindings fills every view and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        // Taking and zeroing the flags in one locked step means a change that arrives during
        // binding sets a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SignInViewModel signInViewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<Boolean> touched;
        String input;
        androidx.lifecycle.MediatorLiveData<Integer> error;
        ValidationState validationState;
        ProgressButton.ButtonState buttonState;
        // 0x3f is any bit at all; 0x37 is any of touched, input, error, view model or full rebind,
        // the cases that need emailField.
        if ((0x3fL & flags) != 0L) {
            if ((flags & 0x37L) != 0L) {
                FieldValidator emailField;
                if (signInViewModel != null) {
                    emailField = signInViewModel.emailField;
                } else {
                    emailField = null;
                }
                if ((flags & 0x31L) != 0L) {
                    if (emailField != null) {
                        touched = emailField.touched;
                    } else {
                        touched = null;
                    }
                    // Points observation slot 0 at the current touched LiveData, so its later
                    // changes come back through onFieldChange with localFieldId 0 and set bit 0x1.
                    updateLiveDataRegistration(0, touched);
                    if (touched != null) {
                        touched.getValue();
                    }
                } else {
                    touched = null;
                }
                if ((flags & 0x32L) != 0L) {
                    LiveData inputData;
                    if (emailField != null) {
                        inputData = emailField.input;
                    } else {
                        inputData = null;
                    }
                    updateLiveDataRegistration(1, inputData);
                    if (inputData != null) {
                        input = (String) inputData.getValue();
                    } else {
                        input = null;
                    }
                } else {
                    input = null;
                }
                if ((flags & 0x34L) != 0L) {
                    if (emailField != null) {
                        error = emailField.error;
                    } else {
                        error = null;
                    }
                    updateLiveDataRegistration(2, error);
                    if (error != null) {
                        error.getValue();
                    }
                } else {
                    error = null;
                }
            } else {
                error = null;
                touched = null;
                input = null;
            }
            // Built only when the touched mask matches and a view model exists; each such pass
            // creates a new ValidationState(false).
            validationState = (flags & 0x31L) != 0L && signInViewModel != null ? new ValidationState(false) : null;
            if ((flags & 0x38L) != 0L) {
                LiveData resetButtonState;
                if (signInViewModel != null) {
                    resetButtonState = signInViewModel.resetButtonState;
                } else {
                    resetButtonState = null;
                }
                updateLiveDataRegistration(3, resetButtonState);
                if (resetButtonState != null) {
                    buttonState = (ProgressButton.ButtonState) resetButtonState.getValue();
                } else {
                    buttonState = null;
                }
            } else {
                buttonState = null;
            }
        } else {
            error = null;
            touched = null;
            input = null;
            validationState = null;
            buttonState = null;
        }
        // Listeners are attached only on a full rebind (0x20), not on each data change, so they
        // are set once after construction or invalidateAll.
        if ((flags & 0x20L) != 0L) {
            this.button.setOnClickListener(this.clickListener);
            BindingAdapters.setTextWatcher(this.inputEditText, this.emailInputListener);
        }
        // Mask 0x38 is resetButtonState, view model or full rebind; a null button state is passed
        // through when there is no view model.
        if ((flags & 0x38L) != 0L) {
            this.button.setState(buttonState);
        }
        if ((0x34L & flags) != 0L) {
            BindingAdapters.setError(this.inputLayout, error);
        }
        if ((flags & 0x31L) != 0L) {
            BindingAdapters.setValidation(this.inputLayout, touched, validationState);
        }
        if ((flags & 0x32L) != 0L) {
            BindingAdapters.setText(this.inputEditText, input);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x20 is enough, because that bit is part of every mask checked in
            // executeBindings.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the slot passed to updateLiveDataRegistration (0 touched, 1 input, 2
        // error, 3 button state). Only fieldId 0 marks the slot dirty, and any other id or slot
        // reports no change.
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(SignInViewModel signInViewModel) {
        this.viewModel = signInViewModel;
        synchronized (this) {
            // 0x10 is in every data mask, so a new view model refreshes all four values but does
            // not reattach listeners, which need 0x20.
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final void handleClick() {
        SignInViewModel signInViewModel = this.viewModel;
        // A click before a view model is set does nothing.
        if (signInViewModel != null) {
            signInViewModel.requestPasswordReset();
        }
    }
}
