/*
 * Binds a three-field card form (card number, expiry, CVV) and a submit button to a
 * SignInViewModel. Each text field pairs with one FieldValidator on the view model: card number
 * with repeatPasswordField, expiry with newPasswordField and CVV with confirmPasswordField. Their
 * input, touched and error LiveData feed the layouts. Edits flow back through the three
 * InverseBindingListener fields into each validator's input. LiveData changes arrive in
 * onFieldChange and set one bit in dirtyFlags, and executeBindings later reads and clears those
 * bits and pushes only the affected values to the views. A submit click calls changePassword on
 * the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.utils.FieldValidator;
import com.evnoto.openpay.presentation.widget.ProgressButton;

import app.callbacks.ClickAdapter;
import adapters.BindingAdapters;
import app.signin.SignInViewModel;

public final class CardFormBinding extends ProgressButtonBinding implements ClickAdapter.ClickAction {

    /**
     * Maps view ids to slots 8 to 10 of the 11-slot bindings array built by mapBindings; those
     * slots are filled but never kept as fields here.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    // Writes the edited card number text back to the view model.
    public androidx.databinding.InverseBindingListener cardNumberListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the current text from cardNumberInput, then walks state, repeatPasswordField
            // and its input, stopping silently at the first null. An edit made before
            // setViewModel, or on a validator without input LiveData, is therefore dropped.
            String text = BindingAdapters.getText(cardNumberInput);
            SignInViewModel viewModel = state;
            if (viewModel != null) {
                FieldValidator field = viewModel.repeatPasswordField;
                if (field != null) {
                    MutableLiveData<String> input = field.input;
                    if (input != null) {
                        // setValue reaches the observer registered under local field id 3, which
                        // marks bit 0x8 and leads executeBindings to push this value back into
                        // cardNumberInput.
                        input.setValue(text);
                    }
                }
            }
        }
    };

    // Writes the edited expiry text back to the view model.
    public androidx.databinding.InverseBindingListener expiryListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Same null-guarded chain as the card number listener, but the expiry text goes into
            // newPasswordField.input, which is observed under local field id 9 (bit 0x200).
            String text = BindingAdapters.getText(expiryInput);
            SignInViewModel viewModel = state;
            if (viewModel != null) {
                FieldValidator field = viewModel.newPasswordField;
                if (field != null) {
                    MutableLiveData<String> input = field.input;
                    if (input != null) {
                        input.setValue(text);
                    }
                }
            }
        }
    };

    // Writes the edited CVV text back to the view model.
    public androidx.databinding.InverseBindingListener cvvListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // CVV text goes into confirmPasswordField.input, observed under local field id 4 (bit
            // 0x10); a null view model, field or input drops the edit.
            String text = BindingAdapters.getText(cvvInput);
            SignInViewModel viewModel = state;
            if (viewModel != null) {
                FieldValidator field = viewModel.confirmPasswordField;
                if (field != null) {
                    MutableLiveData<String> input = field.input;
                    if (input != null) {
                        input.setValue(text);
                    }
                }
            }
        }
    };

    /**
     * One bit per pending update: bits 0x1 to 0x200 match local field ids 0 to 9 in onFieldChange,
     * 0x400 marks a new view model and 0x800 a full rebind. It starts as -1 (all bits), but the
     * constructor's invalidateAll replaces that with 0x800. Every read and write in the methods
     * below holds the lock on this binding.
     */
    public long dirtyFlags = -1L;
    public final TextInputLayout cardNumberLayout;
    public final TextInputEditText cardNumberInput;
    public final TextInputLayout expiryLayout;
    public final TextInputEditText expiryInput;
    public final TextInputLayout cvvLayout;
    public final TextInputEditText cvvInput;
    /**
     * Click listener given to submitButton in executeBindings, built with this binding as its
     * ClickAction and the id 1.
     */
    public final ClickAdapter eventHandler1;

    static {
        viewIndexes.put(R.id.content, 8);
        viewIndexes.put(R.id.textViewTitle, 9);
        viewIndexes.put(R.id.checkPasswordTextView, 10);
    }

    public CardFormBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree and fills an 11-slot array: slots 0 to 7 with the bound
        // views and slots 8 to 10 with the views listed in viewIndexes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewIndexes));
    }

    private CardFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 7 is the ProgressButton the base class stores as submitButton; the cast throws if
        // the layout puts another kind of view there.
        super(bindingComponent, view, ((ProgressButton) bindings[7]));
        // Clears the tags mapBindings used to locate the views. Slots 0 to 6 hold the ScrollView
        // root and then the three layout/input pairs in the order card number, expiry, CVV.
        this.submitButton.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        cardNumberLayout = (TextInputLayout) bindings[1];
        cardNumberLayout.setTag(null);
        cardNumberInput = (TextInputEditText) bindings[2];
        cardNumberInput.setTag(null);
        expiryLayout = (TextInputLayout) bindings[3];
        expiryLayout.setTag(null);
        expiryInput = (TextInputEditText) bindings[4];
        expiryInput.setTag(null);
        cvvLayout = (TextInputLayout) bindings[5];
        cvvLayout.setTag(null);
        cvvInput = (TextInputEditText) bindings[6];
        cvvInput.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be retrieved from
        // the view later.
        view.setTag(R.id.dataBinding, this);
        eventHandler1 = new ClickAdapter(this, 1);
        // Called last, after every field is assigned, because it schedules executeBindings, which
        // uses all of them. It also sets dirtyFlags to 0x800, so the first pass installs the
        // listeners and reads every value.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, that is, until executeBindings clears the flags.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 0x800 alone refreshes everything because every mask in executeBindings
            // includes that bit. Plain assignment replaces any pending bits rather than adding to
            // them.
            dirtyFlags = 2048L;
        }
        requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the id each LiveData was registered under through
        // updateLiveDataRegistration in executeBindings. Each case casts the object to that
        // LiveData's type and sets its own dirty bit. Unknown ids return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeStateNewPasswordFieldError((MediatorLiveData<Integer>) object, fieldId);
            }
            case 1: {
                return onChangeStateConfirmPasswordFieldTouched((MutableLiveData<Boolean>) object, fieldId);
            }
            case 2: {
                return onChangeStateChangeButtonState((LiveData<ProgressButton.ButtonState>) object, fieldId);
            }
            case 3: {
                return onChangeStateRepeatPasswordFieldInput((MutableLiveData<String>) object, fieldId);
            }
            case 4: {
                return onChangeStateConfirmPasswordFieldInput((MutableLiveData<String>) object, fieldId);
            }
            case 5: {
                return onChangeStateNewPasswordFieldTouched((MutableLiveData<Boolean>) object, fieldId);
            }
            case 6: {
                return onChangeStateRepeatPasswordFieldTouched((MutableLiveData<Boolean>) object, fieldId);
            }
            case 7: {
                return onChangeStateRepeatPasswordFieldError((MediatorLiveData<Integer>) object, fieldId);
            }
            case 8: {
                return onChangeStateConfirmPasswordFieldError((MediatorLiveData<Integer>) object, fieldId);
            }
            case 9: {
                return onChangeStateNewPasswordFieldInput((MutableLiveData<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeStateNewPasswordFieldError(MediatorLiveData<Integer> StateNewPasswordFieldError, int fieldId) {
        // LiveData changes arrive with field id 0, so only that id marks the bit; returning true
        // tells the base class a rebind is needed. The nine handlers below follow the same pattern
        // with bits 0x2 through 0x200.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateConfirmPasswordFieldTouched(MutableLiveData<Boolean> StateConfirmPasswordFieldTouched, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateChangeButtonState(LiveData<ProgressButton.ButtonState> StateChangeButtonState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateRepeatPasswordFieldInput(MutableLiveData<String> StateRepeatPasswordFieldInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateConfirmPasswordFieldInput(MutableLiveData<String> StateConfirmPasswordFieldInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateNewPasswordFieldTouched(MutableLiveData<Boolean> StateNewPasswordFieldTouched, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateRepeatPasswordFieldTouched(MutableLiveData<Boolean> StateRepeatPasswordFieldTouched, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateRepeatPasswordFieldError(MediatorLiveData<Integer> StateRepeatPasswordFieldError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateConfirmPasswordFieldError(MediatorLiveData<Integer> StateConfirmPasswordFieldError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // The int literal widens to the same long bit, so this marks
                // confirmPasswordField.error like the other handlers.
                dirtyFlags |= 0x100;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateNewPasswordFieldInput(MutableLiveData<String> StateNewPasswordFieldInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the flags under the lock. Changes arriving during this pass
            // then set fresh bits and request another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SignInViewModel viewModel = state;
        String newPasswordInputValue = null;
        kotlin.jvm.functions.Function1<String, Boolean> confirmPasswordValidator;
        MediatorLiveData<Integer> confirmPasswordError;
        kotlin.jvm.functions.Function1<String, Boolean> repeatPasswordValidator;
        MutableLiveData<Boolean> repeatPasswordTouched;
        MediatorLiveData<Integer> repeatPasswordError;
        ProgressButton.ButtonState buttonState;
        kotlin.jvm.functions.Function1<String, Boolean> newPasswordValidator;
        MutableLiveData<Boolean> newPasswordTouched;
        MediatorLiveData<Integer> newPasswordError;
        String repeatPasswordInputValue;
        String confirmPasswordInputValue;
        MutableLiveData<Boolean> confirmPasswordTouched;
        // Fetches values from the view model for each group whose bits are set. Values of groups
        // that are not dirty stay null, and the view updates below are gated by the same masks, so
        // a placeholder null from a clean group never reaches a view.
        readFields:
        {
            // 0xfff covers all twelve bits, so this is false only when no known bit is set.
            if ((0xfffL & dirtyFlags) != 0L) {
                // 0xd12 is the confirmPasswordField group: its touched (0x2), input (0x10) and
                // error (0x100) bits, plus 0x400 and 0x800. Every value mask includes those two
                // bits, so a new view model or a full rebind re-reads everything.
                if ((dirtyFlags & 0xd12L) != 0L) {
                    FieldValidator confirmPasswordField;
                    if (viewModel != null) {
                        confirmPasswordField = viewModel.confirmPasswordField;
                    } else {
                        confirmPasswordField = null;
                    }
                    // Touched and validator are read together under 0xc02 because the CVV layout's
                    // setValidation call needs both.
                    if ((dirtyFlags & 0xc02L) != 0L) {
                        if (confirmPasswordField != null) {
                            confirmPasswordTouched = confirmPasswordField.touched;
                            confirmPasswordValidator = confirmPasswordField.validator;
                        } else {
                            confirmPasswordTouched = null;
                            confirmPasswordValidator = null;
                        }
                        // Registers confirmPasswordTouched under local field id 1 so its later
                        // changes come back through onFieldChange. Passing null drops any earlier
                        // registration for that id, for example after a view model without this
                        // field is set.
                        updateLiveDataRegistration(1, confirmPasswordTouched);
                        if (confirmPasswordTouched != null) {
                            confirmPasswordTouched.getValue();
                        }
                    } else {
                        confirmPasswordTouched = null;
                        confirmPasswordValidator = null;
                    }
                    if ((dirtyFlags & 0xc10L) != 0L) {
                        LiveData<String> confirmPasswordInput;
                        if (confirmPasswordField != null) {
                            confirmPasswordInput = confirmPasswordField.input;
                        } else {
                            confirmPasswordInput = null;
                        }
                        updateLiveDataRegistration(4, confirmPasswordInput);
                        if (confirmPasswordInput != null) {
                            confirmPasswordInputValue = confirmPasswordInput.getValue();
                        } else {
                            confirmPasswordInputValue = null;
                        }
                    } else {
                        confirmPasswordInputValue = null;
                    }
                    if ((dirtyFlags & 0xd00L) != 0L) {
                        if (confirmPasswordField != null) {
                            confirmPasswordError = confirmPasswordField.error;
                        } else {
                            confirmPasswordError = null;
                        }
                        updateLiveDataRegistration(8, confirmPasswordError);
                        if (confirmPasswordError != null) {
                            confirmPasswordError.getValue();
                        }
                    } else {
                        confirmPasswordError = null;
                    }
                } else {
                    confirmPasswordError = null;
                    confirmPasswordInputValue = null;
                    confirmPasswordTouched = null;
                    confirmPasswordValidator = null;
                }
                // 0xcc8 is the repeatPasswordField group (touched 0x40, input 0x8, error 0x80),
                // which drives the card number views.
                if ((0xcc8L & dirtyFlags) != 0L) {
                    FieldValidator repeatPasswordField;
                    if (viewModel != null) {
                        repeatPasswordField = viewModel.repeatPasswordField;
                    } else {
                        repeatPasswordField = null;
                    }
                    if ((dirtyFlags & 0xc40L) != 0L) {
                        if (repeatPasswordField != null) {
                            repeatPasswordValidator = repeatPasswordField.validator;
                            repeatPasswordTouched = repeatPasswordField.touched;
                        } else {
                            repeatPasswordTouched = null;
                            repeatPasswordValidator = null;
                        }
                        updateLiveDataRegistration(6, repeatPasswordTouched);
                        if (repeatPasswordTouched != null) {
                            repeatPasswordTouched.getValue();
                        }
                    } else {
                        repeatPasswordTouched = null;
                        repeatPasswordValidator = null;
                    }
                    if ((dirtyFlags & 0xc08L) != 0L) {
                        LiveData<String> repeatPasswordInput;
                        if (repeatPasswordField != null) {
                            repeatPasswordInput = repeatPasswordField.input;
                        } else {
                            repeatPasswordInput = null;
                        }
                        updateLiveDataRegistration(3, repeatPasswordInput);
                        if (repeatPasswordInput != null) {
                            repeatPasswordInputValue = repeatPasswordInput.getValue();
                        } else {
                            repeatPasswordInputValue = null;
                        }
                    } else {
                        repeatPasswordInputValue = null;
                    }
                    if ((dirtyFlags & 0xc80L) != 0L) {
                        if (repeatPasswordField != null) {
                            repeatPasswordError = repeatPasswordField.error;
                        } else {
                            repeatPasswordError = null;
                        }
                        updateLiveDataRegistration(7, repeatPasswordError);
                        if (repeatPasswordError != null) {
                            repeatPasswordError.getValue();
                        }
                    } else {
                        repeatPasswordError = null;
                    }
                } else {
                    repeatPasswordInputValue = null;
                    repeatPasswordError = null;
                    repeatPasswordTouched = null;
                    repeatPasswordValidator = null;
                }
                // The button state alone uses bit 0x4 and local field id 2.
                if ((dirtyFlags & 0xc04L) != 0L) {
                    LiveData<ProgressButton.ButtonState> changeButtonState;
                    if (viewModel != null) {
                        changeButtonState = viewModel.changeButtonState;
                    } else {
                        changeButtonState = null;
                    }
                    updateLiveDataRegistration(2, changeButtonState);
                    if (changeButtonState != null) {
                        buttonState = changeButtonState.getValue();
                    } else {
                        buttonState = null;
                    }
                } else {
                    buttonState = null;
                }
                // 0xe21 is the newPasswordField group (touched 0x20, error 0x1, input 0x200),
                // which drives the expiry views.
                if ((dirtyFlags & 0xe21L) != 0L) {
                    FieldValidator newPasswordField;
                    if (viewModel != null) {
                        newPasswordField = viewModel.newPasswordField;
                    } else {
                        newPasswordField = null;
                    }
                    if ((dirtyFlags & 0xc20L) != 0L) {
                        if (newPasswordField != null) {
                            newPasswordValidator = newPasswordField.validator;
                            newPasswordTouched = newPasswordField.touched;
                        } else {
                            newPasswordValidator = null;
                            newPasswordTouched = null;
                        }
                        updateLiveDataRegistration(5, newPasswordTouched);
                        if (newPasswordTouched != null) {
                            newPasswordTouched.getValue();
                        }
                    } else {
                        newPasswordValidator = null;
                        newPasswordTouched = null;
                    }
                    if ((dirtyFlags & 0xc01L) != 0L) {
                        if (newPasswordField != null) {
                            newPasswordError = newPasswordField.error;
                        } else {
                            newPasswordError = null;
                        }
                        updateLiveDataRegistration(0, newPasswordError);
                        if (newPasswordError != null) {
                            newPasswordError.getValue();
                        }
                    } else {
                        newPasswordError = null;
                    }
                    // newPasswordInputValue keeps its initial null when 0xe00 is clear, since this
                    // branch has no else.
                    if ((dirtyFlags & 0xe00L) != 0L) {
                        LiveData<String> newPasswordInput;
                        if (newPasswordField != null) {
                            newPasswordInput = newPasswordField.input;
                        } else {
                            newPasswordInput = null;
                        }
                        updateLiveDataRegistration(9, newPasswordInput);
                        if (newPasswordInput != null) {
                            newPasswordInputValue = newPasswordInput.getValue();
                        }
                    }
                    // Leaving the block here keeps the newPassword values just read. When this
                    // group is clean or nothing is dirty, control falls through instead and resets
                    // them to null below.
                    break readFields;
                }
            } else {
                // Nothing is dirty: every value is null and every view update below is skipped.
                repeatPasswordInputValue = null;
                repeatPasswordError = null;
                confirmPasswordError = null;
                confirmPasswordInputValue = null;
                buttonState = null;
                repeatPasswordTouched = null;
                confirmPasswordTouched = null;
                confirmPasswordValidator = null;
                repeatPasswordValidator = null;
            }
            newPasswordInputValue = null;
            newPasswordValidator = null;
            newPasswordTouched = null;
            newPasswordError = null;
        }
        // Only a full rebind (0x800) installs the click listener and the three text watchers, so
        // they are set once per invalidateAll rather than on each value change.
        if ((dirtyFlags & 0x800L) != 0L) {
            this.submitButton.setOnClickListener(this.eventHandler1);
            BindingAdapters.setTextWatcher(this.cardNumberInput, this.cardNumberListener);
            BindingAdapters.setTextWatcher(this.expiryInput, this.expiryListener);
            BindingAdapters.setTextWatcher(this.cvvInput, this.cvvListener);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            // setState receives null when the view model or its changeButtonState is null.
            this.submitButton.setState(buttonState);
        }
        if ((dirtyFlags & 0xc80L) != 0L) {
            BindingAdapters.setError(this.cardNumberLayout, repeatPasswordError);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            BindingAdapters.setValidation(this.cardNumberLayout, repeatPasswordTouched, repeatPasswordValidator);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            BindingAdapters.setText(this.cardNumberInput, repeatPasswordInputValue);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            BindingAdapters.setError(this.expiryLayout, newPasswordError);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            BindingAdapters.setValidation(this.expiryLayout, newPasswordTouched, newPasswordValidator);
        }
        if ((dirtyFlags & 0xe00L) != 0L) {
            BindingAdapters.setText(this.expiryInput, newPasswordInputValue);
        }
        if ((dirtyFlags & 0xd00L) != 0L) {
            BindingAdapters.setError(this.cvvLayout, confirmPasswordError);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            BindingAdapters.setValidation(this.cvvLayout, confirmPasswordTouched, confirmPasswordValidator);
        }
        // For example, a CVV edit leaves dirtyFlags at 0x10. The 0xd12 and 0xc10 tests pass, so
        // only confirmPasswordField.input is re-read. Of the checks here only 0xc10 matches, so
        // only cvvInput's text is set.
        if ((dirtyFlags & 0xc10L) != 0L) {
            BindingAdapters.setText(this.cvvInput, confirmPasswordInputValue);
        }
    }

    @Override
    public final void setViewModel(SignInViewModel viewModel) {
        // Stores the model in the base class field, then sets 0x400. Every value mask includes
        // that bit (only the 0x800 listener setup ignores it), so the next pass re-reads and
        // re-registers all LiveData from the new model. requestRebind schedules that pass.
        this.state = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final void handleClick() {
        // Reads the model once into a local so the null check and the call use the same reference.
        SignInViewModel state = this.state;
        if (state != null) {
            state.changePassword();
        }
    }
}
