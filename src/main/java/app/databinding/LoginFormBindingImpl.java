package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.bindings.BindingAdapters;
import app.functions.OneArgFunction;
import app.signin.SignInViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.utils.FieldValidator;
import com.evnoto.openpay.presentation.widget.ProgressButton;

public final class LoginFormBindingImpl extends AbstractLoginFormBinding {
    public static final SparseIntArray viewIndexMap;
    public androidx.databinding.g emailWatcher;
    public long dirtyFlags;
    public androidx.databinding.g passwordWatcher;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.content, 6);
        viewIndexMap.put(R.id.textViewTitle, 7);
        viewIndexMap.put(R.id.textViewTermsAndPrivacy, 8);
        viewIndexMap.put(R.id.forgotBtn, 9);
    }

    public LoginFormBindingImpl(View root, androidx.databinding.d_2 bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.S0(bindingComponent, root, 10, null, viewIndexMap));
    }

    private LoginFormBindingImpl(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextInputEditText) bindings[2], (TextInputEditText) bindings[4], (TextInputLayout) bindings[1], (ProgressButton) bindings[5], (TextInputLayout) bindings[3]);
        this.emailWatcher = new androidx.databinding.g() {
            @Override
            public final void a() {
                String emailTextInput = BindingAdapters.getText(LoginFormBindingImpl.this.emailInput);
                SignInViewModel viewModel = LoginFormBindingImpl.this.viewModel;
                if (viewModel != null ? true : false) {
                    FieldValidator emailField = viewModel.emailField;
                    if (emailField != null ? true : false) {
                        androidx.lifecycle.j0_2<String> input = emailField.input;
                        if (input != null ? true : false) {
                            input.setValue(emailTextInput);
                        }
                    }
                }
            }
        };
        this.passwordWatcher = new androidx.databinding.g() {
            @Override
            public final void a() {
                String passwordTextInput = BindingAdapters.getText(LoginFormBindingImpl.this.passwordInput);
                SignInViewModel viewModel = LoginFormBindingImpl.this.viewModel;
                if (viewModel != null ? true : false) {
                    FieldValidator passwordField = viewModel.passwordField;
                    if (passwordField != null ? true : false) {
                        androidx.lifecycle.j0_2<String> input = passwordField.input;
                        if (input != null ? true : false) {
                            input.setValue(passwordTextInput);
                        }
                    }
                }
            }
        };
        this.dirtyFlags = -1;
        this.emailInput.setTag((Object) null);
        this.passwordInput.setTag((Object) null);
        this.emailLayout.setTag((Object) null);
        this.submitButton.setTag((Object) null);
        ((ScrollView) bindings[0]).setTag((Object) null);
        this.passwordLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        Q0();
    }

    @Override
    public final boolean T0(int localFieldId, int fieldId, Object observable) {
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
                androidx.lifecycle.j0_2 liveData2 = (androidx.lifecycle.j0_2) observable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                androidx.lifecycle.j0_2 liveData3 = (androidx.lifecycle.j0_2) observable;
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
                androidx.lifecycle.j0_2 liveData5 = (androidx.lifecycle.j0_2) observable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 5:
                androidx.lifecycle.j0_2 liveData6 = (androidx.lifecycle.j0_2) observable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 6:
                androidx.lifecycle.i0_2 liveData7 = (androidx.lifecycle.i0_2) observable;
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
            this.dirtyFlags |= 128;
        }
        f0(49);
        V0();
    }

    @Override
    public final void L0() {
        long dirtyFlags2;
        OneArgFunction<String, Boolean> emailTextValidator;
        androidx.lifecycle.j0_2<Boolean> emailTextTouched;
        String emailTextInput;
        androidx.lifecycle.i0_2<Integer> emailInputValidationError;
        ProgressButton.ButtonState viewModelSignInButtonState;
        androidx.lifecycle.j0_2<Boolean> passwordTextTouched;
        String passwordTextInput;
        boolean viewModelSignInButtonEnabled = false;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SignInViewModel viewModel = this.viewModel;
        if ((dirtyFlags2 & 511) != 0) {
            if ((dirtyFlags2 & 484) != 0) {
                FieldValidator emailField;
                if (viewModel != null) {
                    emailField = viewModel.emailField;
                } else {
                    emailField = null;
                }
                if ((dirtyFlags2 & 416) != 0) {
                    if (emailField != null) {
                        emailTextValidator = emailField.validator;
                        emailTextTouched = emailField.touched;
                    } else {
                        emailTextTouched = null;
                        emailTextValidator = null;
                    }
                    Z0(5, emailTextTouched);
                    if (emailTextTouched != null) {
                        emailTextTouched.getValue();
                    }
                } else {
                    emailTextTouched = null;
                    emailTextValidator = null;
                }
                if ((dirtyFlags2 & 388) != 0) {
                    LiveData emailInputText;
                    if (emailField != null) {
                        emailInputText = emailField.input;
                    } else {
                        emailInputText = null;
                    }
                    Z0(2, emailInputText);
                    if (emailInputText != null) {
                        emailTextInput = (String) emailInputText.getValue();
                    } else {
                        emailTextInput = null;
                    }
                } else {
                    emailTextInput = null;
                }
                if ((dirtyFlags2 & 448) != 0) {
                    if (emailField != null) {
                        emailInputValidationError = emailField.error;
                    } else {
                        emailInputValidationError = null;
                    }
                    Z0(6, emailInputValidationError);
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
            if ((dirtyFlags2 & 385) != 0) {
                LiveData signInButtonState;
                if (viewModel != null) {
                    signInButtonState = viewModel.signInButtonState;
                } else {
                    signInButtonState = null;
                }
                Z0(0, signInButtonState);
                if (signInButtonState != null) {
                    viewModelSignInButtonState = (ProgressButton.ButtonState) signInButtonState.getValue();
                } else {
                    viewModelSignInButtonState = null;
                }
            } else {
                viewModelSignInButtonState = null;
            }
            if ((dirtyFlags2 & 392) != 0) {
                LiveData signInButtonEnabled;
                if (viewModel != null) {
                    signInButtonEnabled = viewModel.signInButtonEnabled;
                } else {
                    signInButtonEnabled = null;
                }
                Z0(3, signInButtonEnabled);
                viewModelSignInButtonEnabled = ViewDataBinding.X0(signInButtonEnabled != null ? (Boolean) signInButtonEnabled.getValue() : null);
            }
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
                    Z0(1, passwordTextTouched);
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
                    Z0(4, passwordInputText);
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
        if ((dirtyFlags2 & 388) != 0) {
            BindingAdapters.setText(this.emailInput, emailTextInput);
        }
        if ((256 & dirtyFlags2) != 0) {
            BindingAdapters.setTextListener(this.emailInput, this.emailWatcher);
            BindingAdapters.setTextListener(this.passwordInput, this.passwordWatcher);
        }
        if ((400 & dirtyFlags2) != 0) {
            BindingAdapters.setText(this.passwordInput, passwordTextInput);
        }
        if ((dirtyFlags2 & 392) != 0) {
            this.emailLayout.setEnabled(viewModelSignInButtonEnabled);
            this.passwordLayout.setEnabled(viewModelSignInButtonEnabled);
        }
        if ((dirtyFlags2 & 448) != 0) {
            app.adapters.BindingAdapters.setError(this.emailLayout, emailInputValidationError);
        }
        if ((dirtyFlags2 & 416) != 0) {
            app.adapters.BindingAdapters.setValidation(this.emailLayout, emailTextTouched, emailTextValidator);
        }
        if ((dirtyFlags2 & 385) != 0) {
            this.submitButton.setState(viewModelSignInButtonState);
        }
        if ((dirtyFlags2 & 386) != 0) {
            app.adapters.BindingAdapters.setValidation(this.passwordLayout, passwordTextTouched, (OneArgFunction<String, Boolean>) null);
        }
    }

    @Override
    public final boolean O0() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void Q0() {
        // Only the text-listener bit is set; the remaining bits follow from the bound view model.
        synchronized (this) {
            this.dirtyFlags = 256;
        }
        V0();
    }
}
