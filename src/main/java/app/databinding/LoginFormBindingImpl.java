/*
 * Binds a SignInViewModel to the sign-in form in both directions. executeBindings reads the email
 * and password FieldValidator LiveData (input, touched, error) and the model's button state and
 * enabled flag. It registers each one in its own observable slot, then writes the values to the
 * inputs, their layouts and the submit button. Two InverseBindingListeners copy text the user
 * types back into each field's input LiveData. onFieldChange and setViewModel set bits in
 * dirtyFlags, and each bit limits executeBindings to the views that depend on the changed source.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.BindingAdapters;
import app.signin.SignInViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.utils.FieldValidator;
import com.evnoto.openpay.presentation.widget.ProgressButton;

public final class LoginFormBindingImpl extends AbstractLoginFormBinding {
    /**
     * Maps the ids of the remaining views (content, title, terms text, forgot button) to slots 6
     * to 9 of the array that mapBindings fills.
     */
    public static final SparseIntArray viewIndexMap;
    public androidx.databinding.InverseBindingListener emailWatcher;
    /**
     * One bit per source: 1 button state, 2 password touched, 4 email input, 8 button enabled, 16
     * password input, 32 email touched, 64 email error, 128 new view model, 256 full invalidation.
     */
    public long dirtyFlags;
    public androidx.databinding.InverseBindingListener passwordWatcher;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.content, 6);
        viewIndexMap.put(R.id.textViewTitle, 7);
        viewIndexMap.put(R.id.textViewTermsAndPrivacy, 8);
        viewIndexMap.put(R.id.forgotBtn, 9);
    }

    public LoginFormBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings fills 10 slots: 0 is the ScrollView, 1 to 5 are the bound views, and 6 to 9
        // come from viewIndexMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIndexMap));
    }

    private LoginFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the email input, 4 the password input, 1 the email layout, 5 the submit button
        // and 3 the password layout.
        super(bindingComponent, root, (TextInputEditText) bindings[2], (TextInputEditText) bindings[4], (TextInputLayout) bindings[1], (ProgressButton) bindings[5], (TextInputLayout) bindings[3]);
        // Reverse binding for email: it reads the current text and stores it in emailField.input.
        // If the view model, the field or the LiveData is null, the text is dropped without error.
        this.emailWatcher = new androidx.databinding.InverseBindingListener() {
            @Override
            public final void onChange() {
                String emailTextInput = BindingAdapters.getText(LoginFormBindingImpl.this.emailInput);
                SignInViewModel viewModel = LoginFormBindingImpl.this.viewModel;
                if (viewModel != null ? true : false) {
                    FieldValidator emailField = viewModel.emailField;
                    if (emailField != null ? true : false) {
                        androidx.lifecycle.MutableLiveData<String> input = emailField.input;
                        if (input != null ? true : false) {
                            // While slot 2 observes this LiveData, the update sets bit 4, and the
                            // next pass writes the text to the view through
                            // BindingAdapters.setText.
                            input.setValue(emailTextInput);
                        }
                    }
                }
            }
        };
        // Same path for the password text into passwordField.input; slot 4 observes that LiveData,
        // so the change comes back as bit 16.
        this.passwordWatcher = new androidx.databinding.InverseBindingListener() {
            @Override
            public final void onChange() {
                String passwordTextInput = BindingAdapters.getText(LoginFormBindingImpl.this.passwordInput);
                SignInViewModel viewModel = LoginFormBindingImpl.this.viewModel;
                if (viewModel != null ? true : false) {
                    FieldValidator passwordField = viewModel.passwordField;
                    if (passwordField != null ? true : false) {
                        androidx.lifecycle.MutableLiveData<String> input = passwordField.input;
                        if (input != null ? true : false) {
                            input.setValue(passwordTextInput);
                        }
                    }
                }
            }
        };
        // Every bit is set until invalidateAll narrows the flags to 256 below.
        this.dirtyFlags = -1;
        this.emailInput.setTag((Object) null);
        this.passwordInput.setTag((Object) null);
        this.emailLayout.setTag((Object) null);
        this.submitButton.setTag((Object) null);
        ((ScrollView) bindings[0]).setTag((Object) null);
        this.passwordLayout.setTag((Object) null);
        // Tagging the root lets DataBindingUtil.getBinding return this binding for the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        // Slot n always sets bit 1 << n, for example slot 3 sets 8. Only fieldId 0, a change in
        // the LiveData itself, counts; any other id returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0:
                LiveData liveData = (LiveData) observable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                androidx.lifecycle.MutableLiveData liveData2 = (androidx.lifecycle.MutableLiveData) observable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                androidx.lifecycle.MutableLiveData liveData3 = (androidx.lifecycle.MutableLiveData) observable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                LiveData liveData4 = (LiveData) observable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                androidx.lifecycle.MutableLiveData liveData5 = (androidx.lifecycle.MutableLiveData) observable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 5:
                androidx.lifecycle.MutableLiveData liveData6 = (androidx.lifecycle.MutableLiveData) observable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 6:
                androidx.lifecycle.MediatorLiveData liveData7 = (androidx.lifecycle.MediatorLiveData) observable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(SignInViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 128 belongs to every mask in executeBindings except the text-watcher one, so a
            // new model re-registers every LiveData and refreshes every view.
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags2;
        kotlin.jvm.functions.Function1<String, Boolean> emailTextValidator;
        androidx.lifecycle.MutableLiveData<Boolean> emailTextTouched;
        String emailTextInput;
        androidx.lifecycle.MediatorLiveData<Integer> emailInputValidationError;
        ProgressButton.ButtonState viewModelSignInButtonState;
        androidx.lifecycle.MutableLiveData<Boolean> passwordTextTouched;
        String passwordTextInput;
        boolean viewModelSignInButtonEnabled = false;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            // The flags are taken and zeroed under the lock; changes made while binding runs set
            // new bits for the next pass.
            this.dirtyFlags = 0;
        }
        SignInViewModel viewModel = this.viewModel;
        // 511 is bits 1 through 256 combined, so this block runs whenever anything is pending;
        // otherwise all values stay null and no view update below matches.
        if ((dirtyFlags2 & 511) != 0) {
            // 484 = 256 + 128 + 64 + 32 + 4: invalidation, a new model, or a change in one of the
            // three email LiveData.
            if ((dirtyFlags2 & 484) != 0) {
                FieldValidator emailField;
                // With a null model every source below resolves to null, and the views receive
                // null or false.
                if (viewModel != null) {
                    emailField = viewModel.emailField;
                } else {
                    emailField = null;
                }
                // 416 = 256 + 128 + 32: the email touched state and validator are needed.
                if ((dirtyFlags2 & 416) != 0) {
                    if (emailField != null) {
                        emailTextValidator = emailField.validator;
                        emailTextTouched = emailField.touched;
                    } else {
                        emailTextTouched = null;
                        emailTextValidator = null;
                    }
                    // Registering in slot 5 releases whatever LiveData that slot watched before,
                    // so a new model moves observation to its own field.
                    updateLiveDataRegistration(5, emailTextTouched);
                    if (emailTextTouched != null) {
                        // The value read here is discarded; setValidation receives the LiveData
                        // object and the validator instead.
                        emailTextTouched.getValue();
                    }
                } else {
                    emailTextTouched = null;
                    emailTextValidator = null;
                }
                // 388 = 256 + 128 + 4: the email input text.
                if ((dirtyFlags2 & 388) != 0) {
                    LiveData emailInputText;
                    if (emailField != null) {
                        emailInputText = emailField.input;
                    } else {
                        emailInputText = null;
                    }
                    updateLiveDataRegistration(2, emailInputText);
                    if (emailInputText != null) {
                        emailTextInput = (String) emailInputText.getValue();
                    } else {
                        emailTextInput = null;
                    }
                } else {
                    emailTextInput = null;
                }
                // 448 = 256 + 128 + 64: the email error LiveData, which is passed whole to
                // setError.
                if ((dirtyFlags2 & 448) != 0) {
                    if (emailField != null) {
                        emailInputValidationError = emailField.error;
                    } else {
                        emailInputValidationError = null;
                    }
                    updateLiveDataRegistration(6, emailInputValidationError);
                    if (emailInputValidationError != null) {
                        emailInputValidationError.getValue();
                    }
                } else {
                    emailInputValidationError = null;
                }
            } else {
                emailInputValidationError = null;
                emailTextInput = null;
                emailTextTouched = null;
                emailTextValidator = null;
            }
            // 385 = 256 + 128 + 1: the sign-in button state from slot 0.
            if ((dirtyFlags2 & 385) != 0) {
                LiveData signInButtonState;
                if (viewModel != null) {
                    signInButtonState = viewModel.signInButtonState;
                } else {
                    signInButtonState = null;
                }
                updateLiveDataRegistration(0, signInButtonState);
                if (signInButtonState != null) {
                    viewModelSignInButtonState = (ProgressButton.ButtonState) signInButtonState.getValue();
                } else {
                    viewModelSignInButtonState = null;
                }
            } else {
                viewModelSignInButtonState = null;
            }
            // 392 = 256 + 128 + 8: the enabled flag. safeUnbox maps a missing model, LiveData or
            // value to false.
            if ((dirtyFlags2 & 392) != 0) {
                LiveData signInButtonEnabled;
                if (viewModel != null) {
                    signInButtonEnabled = viewModel.signInButtonEnabled;
                } else {
                    signInButtonEnabled = null;
                }
                updateLiveDataRegistration(3, signInButtonEnabled);
                viewModelSignInButtonEnabled = ViewDataBinding.safeUnbox(signInButtonEnabled != null ? (Boolean) signInButtonEnabled.getValue() : null);
            }
            // 402 = 256 + 128 + 16 + 2: either password LiveData changed. Within it, 386 selects
            // the touched state and 400 selects the input text.
            if ((dirtyFlags2 & 402) != 0) {
                FieldValidator passwordField;
                if (viewModel != null) {
                    passwordField = viewModel.passwordField;
                } else {
                    passwordField = null;
                }
                if ((dirtyFlags2 & 386) != 0) {
                    if (passwordField != null) {
                        passwordTextTouched = passwordField.touched;
                    } else {
                        passwordTextTouched = null;
                    }
                    updateLiveDataRegistration(1, passwordTextTouched);
                    if (passwordTextTouched != null) {
                        passwordTextTouched.getValue();
                    }
                } else {
                    passwordTextTouched = null;
                }
                if ((dirtyFlags2 & 400) != 0) {
                    LiveData passwordInputText;
                    if (passwordField != null) {
                        passwordInputText = passwordField.input;
                    } else {
                        passwordInputText = null;
                    }
                    updateLiveDataRegistration(4, passwordInputText);
                    if (passwordInputText != null) {
                        passwordTextInput = (String) passwordInputText.getValue();
                    } else {
                        passwordTextInput = null;
                    }
                } else {
                    passwordTextInput = null;
                }
            } else {
                passwordTextInput = null;
                passwordTextTouched = null;
            }
        } else {
            passwordTextInput = null;
            emailInputValidationError = null;
            passwordTextTouched = null;
            emailTextInput = null;
            viewModelSignInButtonState = null;
            emailTextTouched = null;
            emailTextValidator = null;
        }
        // The view updates reuse the same masks. Example: typing a password sets bit 16; 16 & 388
        // = 0 and 16 & 400 = 16, so only passwordInput gets setText, and the email views are left
        // alone.
        if ((dirtyFlags2 & 388) != 0) {
            BindingAdapters.setText(this.emailInput, emailTextInput);
        }
        // The watchers are attached only on bit 256. A new view model reuses them because they
        // read this.viewModel when the text changes.
        if ((256 & dirtyFlags2) != 0) {
            BindingAdapters.setTextWatcher(this.emailInput, this.emailWatcher);
            BindingAdapters.setTextWatcher(this.passwordInput, this.passwordWatcher);
        }
        if ((400 & dirtyFlags2) != 0) {
            BindingAdapters.setText(this.passwordInput, passwordTextInput);
        }
        if ((dirtyFlags2 & 392) != 0) {
            // Both layouts follow signInButtonEnabled; with no model the default false disables
            // them.
            this.emailLayout.setEnabled(viewModelSignInButtonEnabled);
            this.passwordLayout.setEnabled(viewModelSignInButtonEnabled);
        }
        if ((dirtyFlags2 & 448) != 0) {
            BindingAdapters.setError(this.emailLayout, emailInputValidationError);
        }
        if ((dirtyFlags2 & 416) != 0) {
            BindingAdapters.setValidation(this.emailLayout, emailTextTouched, emailTextValidator);
        }
        if ((dirtyFlags2 & 385) != 0) {
            // The state is null when the model, its LiveData or its value is missing, and that
            // null is passed on.
            this.submitButton.setState(viewModelSignInButtonState);
        }
        if ((dirtyFlags2 & 386) != 0) {
            // The password layout gets null where the email layout gets its validator.
            BindingAdapters.setValidation(this.passwordLayout, passwordTextTouched, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock that writes them; any set bit means a pass is
            // still due.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // Only the text-listener bit is set; the remaining bits follow from the bound view model.
        synchronized (this) {
            // Bit 256 is part of every mask checked in executeBindings, so this one bit still
            // refreshes every view and attaches the watchers.
            this.dirtyFlags = 256;
        }
        requestRebind();
    }
}
