/*
 * Two-way binding for a set-password form with a password field, a confirm field, their input
 * layouts, a submit button and a title. Text watchers push typed text into the view model's
 * password and confirm validators. executeBindings reads each validator's input, touched flag,
 * validator function and error back into the views. Seven LiveData observers use local ids 0 to 6,
 * and each owns dirty bit 1 shifted left by its id; bit 0x80 marks a new view model and 0x100 a
 * full rebind. The IME action on the password field and the submit button both end in
 * validateConfirmPassword.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.BindingAdapters;
import app.callbacks.ClickAdapter;
import app.callbacks.Invoker;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.onboarding.confirmuser.BaseConfirmUserViewModel;
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserViewModel;
import com.evnoto.openpay.presentation.utils.FieldValidator;
import app.listeners.EditTextExtensionsKt;

public final class ConfirmUserPasswordBinding extends ConfirmUserBinding3 implements Invoker.Action, ClickAdapter.ClickAction {
    /**
     * Only the static password heading has an id but no binding expression; it gets slot 7, after
     * the root in slot 0 and the six bound views in slots 1 to 6.
     */
    public static final SparseIntArray SET_PASSWORD_IDS = new SparseIntArray();
    /**
     * Inverse listener for the password field; it writes the field's text into passwordField.input
     * and drops the text when the view model, the field or its LiveData is null.
     */
    public InverseBindingListener passwordTextWatcher;
    /**
     * Same inverse listener for the confirm field, feeding confirmPasswordField.input.
     */
    public InverseBindingListener confirmPasswordTextWatcher;
    /**
     * Dirty bits: 0x1 confirm touched, 0x2 first-name input, 0x4 password touched, 0x8 confirm
     * error, 0x10 confirm input, 0x20 password input, 0x40 password error, 0x80 view model, 0x100
     * full rebind. They are written only under the lock.
     */
    public long mDirtyFlags;
    /**
     * Wraps this binding as an Invoker.Action; executeBindings registers it as the password
     * field's IME action listener.
     */
    public final Invoker passwordEditListener;
    /**
     * Wraps this binding as a ClickAction; it becomes the submit button's click listener on a full
     * rebind.
     */
    public final ClickAdapter submitClickListener;

    static {
        SET_PASSWORD_IDS.put(R.id.setPasswordTextView, 7);
    }

    public ConfirmUserPasswordBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, SET_PASSWORD_IDS));
    }

    private ConfirmUserPasswordBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Casts each mapped slot to its view type for the superclass fields; slot 7 is the heading
        // mapped above and slot 0 is the root.
        super(bindingComponent, view, (TextInputLayout) bindings[4], (MaterialButton) bindings[6], (TextInputEditText) bindings[5],
                (TextInputEditText) bindings[3], (TextInputLayout) bindings[2], (TextView) bindings[7], (TextView) bindings[1]);
        this.passwordTextWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String passwordVal = BindingAdapters.getText(ConfirmUserPasswordBinding.this.inputEditText);
                BaseConfirmUserViewModel model = ConfirmUserPasswordBinding.this.viewModel;
                if (model != null) {
                    FieldValidator passwordValidatorField = model.passwordField;
                    if (passwordValidatorField != null) {
                        androidx.lifecycle.MutableLiveData<String> passwordInput = passwordValidatorField.input;
                        if (passwordInput != null) {
                            // Setting the input LiveData also fires the observer registered under
                            // id 5, which sets bit 0x20 so the next pass re-reads the text.
                            passwordInput.setValue(passwordVal);
                        }
                    }
                }
            }
        };
        this.confirmPasswordTextWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String confirmPasswordVal = BindingAdapters.getText(ConfirmUserPasswordBinding.this.inputEditText2);
                BaseConfirmUserViewModel model = ConfirmUserPasswordBinding.this.viewModel;
                if (model != null) {
                    FieldValidator confirmPasswordValidatorField = model.confirmPasswordField;
                    if (confirmPasswordValidatorField != null) {
                        androidx.lifecycle.MutableLiveData<String> confirmPasswordInput = confirmPasswordValidatorField.input;
                        if (confirmPasswordInput != null) {
                            confirmPasswordInput.setValue(confirmPasswordVal);
                        }
                    }
                }
            }
        };
        this.mDirtyFlags = -1L;
        inputLayout.setTag(null);
        submitButton.setTag(null);
        inputEditText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        inputEditText2.setTag(null);
        inputLayout2.setTag(null);
        errorText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Both listeners must exist before the first binding pass, which attaches them on the
        // 0x100 bit.
        this.passwordEditListener = new Invoker(this);
        this.submitClickListener = new ClickAdapter(this, 2);
        // Replaces the all-ones flags with 0x100, which every mask in executeBindings includes, so
        // the first pass reads everything and attaches the listeners.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Copies and clears the dirty bits atomically, so a change that arrives during this
            // pass sets fresh bits and leads to another pass.
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseConfirmUserViewModel model = viewModel;
        String confirmPasswordText = null;
        androidx.lifecycle.MutableLiveData<Boolean> passwordTouched;
        kotlin.jvm.functions.Function1<String, Boolean> passwordValidator;
        String passwordText;
        androidx.lifecycle.MediatorLiveData<Integer> passwordError;
        String titleText;
        androidx.lifecycle.MutableLiveData<Boolean> confirmTouched;
        kotlin.jvm.functions.Function1<String, Boolean> confirmValidator;
        androidx.lifecycle.MediatorLiveData<Integer> confirmError;
        // Each mask below is a field's own bit plus 0x80 and 0x100, so a new view model or a full
        // rebind re-reads everything. For example, typing into the password field sets only 0x20.
        // The 0x1e4 and 0x1a0 tests pass, so only the password text is re-read and written back;
        // the touched and error values stay null and their adapters are skipped.
        if ((0x1ffL & flags) != 0L) {
            if ((flags & 0x1e4L) != 0L) {
                FieldValidator passwordValidatorField = model != null ? model.passwordField : null;
                if ((flags & 0x184L) != 0L) {
                    if (passwordValidatorField != null) {
                        passwordTouched = passwordValidatorField.touched;
                        passwordValidator = passwordValidatorField.validator;
                    } else {
                        passwordTouched = null;
                        passwordValidator = null;
                    }
                    // Re-points observer id 2 at the current touched LiveData, dropping the
                    // registration when it is null, so later changes reach onFieldChange.
                    updateLiveDataRegistration(2, passwordTouched);
                    if (passwordTouched != null) {
                        passwordTouched.getValue();
                    }
                } else {
                    passwordTouched = null;
                    passwordValidator = null;
                }
                if ((flags & 0x1a0L) != 0L) {
                    LiveData passwordInput = passwordValidatorField != null ? passwordValidatorField.input : null;
                    updateLiveDataRegistration(5, passwordInput);
                    // A missing model, field or input leaves passwordText null, and that null is
                    // then written to the password field.
                    passwordText = passwordInput != null ? (String) passwordInput.getValue() : null;
                } else {
                    passwordText = null;
                }
                if ((flags & 0x1c0L) != 0L) {
                    passwordError = passwordValidatorField != null ? passwordValidatorField.error : null;
                    updateLiveDataRegistration(6, passwordError);
                    if (passwordError != null) {
                        passwordError.getValue();
                    }
                } else {
                    passwordError = null;
                }
            } else {
                passwordError = null;
                passwordTouched = null;
                passwordValidator = null;
                passwordText = null;
            }
            if ((flags & 0x182L) != 0L) {
                // The title is built from the first-name field's input, not from either password
                // field.
                FieldValidator titleValidatorField = model != null ? model.firstNameField : null;
                LiveData titleInput = titleValidatorField != null ? titleValidatorField.input : null;
                updateLiveDataRegistration(1, titleInput);
                String titleName = titleInput != null ? (String) titleInput.getValue() : null;
                // Formats the first name into the title string resource, still passing the name
                // when it is null; the result is shown in errorText.
                titleText = errorText.getResources().getString(R.string.password_fragment_title_1, titleName);
            } else {
                titleText = null;
            }
            if ((0x199L & flags) != 0L) {
                FieldValidator confirmPasswordValidatorField = model != null ? model.confirmPasswordField : null;
                if ((flags & 0x181L) != 0L) {
                    if (confirmPasswordValidatorField != null) {
                        confirmTouched = confirmPasswordValidatorField.touched;
                        confirmValidator = confirmPasswordValidatorField.validator;
                    } else {
                        confirmTouched = null;
                        confirmValidator = null;
                    }
                    updateLiveDataRegistration(0, confirmTouched);
                    if (confirmTouched != null) {
                        confirmTouched.getValue();
                    }
                } else {
                    confirmTouched = null;
                    confirmValidator = null;
                }
                if ((flags & 0x188L) != 0L) {
                    confirmError = confirmPasswordValidatorField != null ? confirmPasswordValidatorField.error : null;
                    updateLiveDataRegistration(3, confirmError);
                    if (confirmError != null) {
                        confirmError.getValue();
                    }
                } else {
                    confirmError = null;
                }
                if ((flags & 0x190L) != 0L) {
                    LiveData confirmPasswordInput = confirmPasswordValidatorField != null ? confirmPasswordValidatorField.input : null;
                    updateLiveDataRegistration(4, confirmPasswordInput);
                    // confirmPasswordText keeps its null initial value when the bit is unset or
                    // the input is null.
                    if (confirmPasswordInput != null) {
                        confirmPasswordText = (String) confirmPasswordInput.getValue();
                    }
                }
            } else {
                confirmTouched = null;
                confirmValidator = null;
                confirmError = null;
            }
        } else {
            passwordError = null;
            passwordTouched = null;
            passwordValidator = null;
            titleText = null;
            passwordText = null;
            confirmTouched = null;
            confirmValidator = null;
            confirmError = null;
        }
        // View writes use the same masks as the reads above, so views whose groups are clean are
        // not touched.
        if ((flags & 0x1c0L) != 0L) {
            BindingAdapters.setError(inputLayout, passwordError);
        }
        if ((flags & 0x184L) != 0L) {
            BindingAdapters.setValidation(inputLayout, passwordTouched, passwordValidator);
        }
        // The listeners and watchers do not depend on data, so they are attached only on a full
        // rebind and not on every change.
        if ((flags & 0x100L) != 0L) {
            submitButton.setOnClickListener(submitClickListener);
            EditTextExtensionsKt.setOnImeActionListener(inputEditText, (kotlin.jvm.functions.Function0) passwordEditListener);
            BindingAdapters.setTextWatcher(inputEditText, passwordTextWatcher);
            BindingAdapters.setTextWatcher(inputEditText2, confirmPasswordTextWatcher);
        }
        if ((flags & 0x1a0L) != 0L) {
            BindingAdapters.setText(inputEditText, passwordText);
        }
        if ((flags & 0x190L) != 0L) {
            BindingAdapters.setText(inputEditText2, confirmPasswordText);
        }
        if ((flags & 0x188L) != 0L) {
            BindingAdapters.setError(inputLayout2, confirmError);
        }
        if ((flags & 0x181L) != 0L) {
            BindingAdapters.setValidation(inputLayout2, confirmTouched, confirmValidator);
        }
        if ((flags & 0x182L) != 0L) {
            BindingAdapters.setText(errorText, titleText);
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
                // Assigns the bit rather than ORing it in; losing the other bits does no harm
                // because 0x100 is in every mask.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Routes a LiveData change by the local id it was registered under in executeBindings; an
        // unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelConfirmPasswordValidatorTouched((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelTitleValidatorInput((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelPasswordValidatorTouched((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelConfirmPasswordValidatorError((androidx.lifecycle.MediatorLiveData<Integer>) object, fieldId);
            }
            case 4: {
                return onChangeViewModelConfirmPasswordValidatorInput((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            }
            case 5: {
                return onChangeViewModelPasswordValidatorInput((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            }
            case 6: {
                return onChangeViewModelPasswordValidatorError((androidx.lifecycle.MediatorLiveData<Integer>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPasswordValidatorTouched(androidx.lifecycle.MutableLiveData<Boolean> ViewModelConfirmPasswordValidatorTouched, int fieldId) {
        // LiveData observers report fieldId 0; returning true marks confirm-touched bit 0x1 and
        // makes the library schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleValidatorInput(androidx.lifecycle.MutableLiveData<String> ViewModelTitleValidatorInput, int fieldId) {
        // Sets 0x2, which only the title group tests.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordValidatorTouched(androidx.lifecycle.MutableLiveData<Boolean> ViewModelPasswordValidatorTouched, int fieldId) {
        // Sets 0x4, which re-runs the password touched state and validation.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPasswordValidatorError(androidx.lifecycle.MediatorLiveData<Integer> ViewModelConfirmPasswordValidatorError, int fieldId) {
        // Sets 0x8 so the confirm layout's error is re-applied.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPasswordValidatorInput(androidx.lifecycle.MutableLiveData<String> ViewModelConfirmPasswordValidatorInput, int fieldId) {
        // Sets 0x10 so the confirm field's text is re-read.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordValidatorInput(androidx.lifecycle.MutableLiveData<String> ViewModelPasswordValidatorInput, int fieldId) {
        // Sets 0x20; text written by the password watcher into this LiveData lands here.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordValidatorError(androidx.lifecycle.MediatorLiveData<Integer> ViewModelPasswordValidatorError, int fieldId) {
        // Sets 0x40 so the password layout's error is re-applied.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ConfirmUserViewModel ViewModel) {
        // Bit 0x80 is in every mask, so the next pass re-reads every field of the new model and
        // re-registers all seven observers, unregistering any that are null.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies this binding's own property listeners using the variable's generated id.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void perform() {
        BaseConfirmUserViewModel model = this.viewModel;
        if (model != null) {
            model.validateConfirmPassword();
        }
    }

    @Override
    public final void handleClick() {
        BaseConfirmUserViewModel model = this.viewModel;
        if (model != null) {
            model.validateConfirmPassword();
        }
    }
}
