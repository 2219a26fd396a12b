package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.j0_2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.utils.FieldValidator;
import com.evnoto.openpay.presentation.widget.ProgressButton;

import app.callbacks.ClickAdapter;
import app.functions.OneArgFunction;
import app.signin.SignInViewModel;

public final class CardFormBinding extends ProgressButtonBinding implements ClickAdapter.ClickAction {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    // Writes the edited card number text back to the view model.
    public androidx.databinding.g cardNumberListener = new androidx.databinding.g() {
        @Override
        public final void a() {
            String text = app.textbinding.BindingAdapters.getText(cardNumberInput);
            SignInViewModel viewModel = state;
            if (viewModel != null) {
                FieldValidator field = viewModel.repeatPasswordField;
                if (field != null) {
                    j0_2<String> input = field.input;
                    if (input != null) {
                        input.setValue(text);
                    }
                }
            }
        }
    };

    // Writes the edited expiry text back to the view model.
    public androidx.databinding.g expiryListener = new androidx.databinding.g() {
        @Override
        public final void a() {
            String text = app.textbinding.BindingAdapters.getText(expiryInput);
            SignInViewModel viewModel = state;
            if (viewModel != null) {
                FieldValidator field = viewModel.newPasswordField;
                if (field != null) {
                    j0_2<String> input = field.input;
                    if (input != null) {
                        input.setValue(text);
                    }
                }
            }
        }
    };

    // Writes the edited CVV text back to the view model.
    public androidx.databinding.g cvvListener = new androidx.databinding.g() {
        @Override
        public final void a() {
            String text = app.textbinding.BindingAdapters.getText(cvvInput);
            SignInViewModel viewModel = state;
            if (viewModel != null) {
                FieldValidator field = viewModel.confirmPasswordField;
                if (field != null) {
                    j0_2<String> input = field.input;
                    if (input != null) {
                        input.setValue(text);
                    }
                }
            }
        }
    };

    public long dirtyFlags = -1L;
    public final TextInputLayout cardNumberLayout;
    public final TextInputEditText cardNumberInput;
    public final TextInputLayout expiryLayout;
    public final TextInputEditText expiryInput;
    public final TextInputLayout cvvLayout;
    public final TextInputEditText cvvInput;
    public final ClickAdapter eventHandler1;

    static {
        viewIndexes.put(R.id.content, 8);
        viewIndexes.put(R.id.textViewTitle, 9);
        viewIndexes.put(R.id.checkPasswordTextView, 10);
    }

    public CardFormBinding(View view, androidx.databinding.d_2 bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.S0(bindingComponent, view, 11, null, viewIndexes));
    }

    private CardFormBinding(androidx.databinding.d_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, ((ProgressButton) bindings[7]));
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
        view.setTag(R.id.dataBinding, this);
        eventHandler1 = new ClickAdapter(this, 1);
        Q0();
    }

    @Override
    public final boolean O0() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void Q0() {
        synchronized (this) {
            dirtyFlags = 2048L;
        }
        V0();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean T0(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0: {
                return onChangeStateNewPasswordFieldError((i0_2<Integer>) object, fieldId);
            }
            case 1: {
                return onChangeStateConfirmPasswordFieldTouched((j0_2<Boolean>) object, fieldId);
            }
            case 2: {
                return onChangeStateChangeButtonState((LiveData<ProgressButton.ButtonState>) object, fieldId);
            }
            case 3: {
                return onChangeStateRepeatPasswordFieldInput((j0_2<String>) object, fieldId);
            }
            case 4: {
                return onChangeStateConfirmPasswordFieldInput((j0_2<String>) object, fieldId);
            }
            case 5: {
                return onChangeStateNewPasswordFieldTouched((j0_2<Boolean>) object, fieldId);
            }
            case 6: {
                return onChangeStateRepeatPasswordFieldTouched((j0_2<Boolean>) object, fieldId);
            }
            case 7: {
                return onChangeStateRepeatPasswordFieldError((i0_2<Integer>) object, fieldId);
            }
            case 8: {
                return onChangeStateConfirmPasswordFieldError((i0_2<Integer>) object, fieldId);
            }
            case 9: {
                return onChangeStateNewPasswordFieldInput((j0_2<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeStateNewPasswordFieldError(i0_2<Integer> StateNewPasswordFieldError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateConfirmPasswordFieldTouched(j0_2<Boolean> StateConfirmPasswordFieldTouched, int fieldId) {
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

    private boolean onChangeStateRepeatPasswordFieldInput(j0_2<String> StateRepeatPasswordFieldInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateConfirmPasswordFieldInput(j0_2<String> StateConfirmPasswordFieldInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateNewPasswordFieldTouched(j0_2<Boolean> StateNewPasswordFieldTouched, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateRepeatPasswordFieldTouched(j0_2<Boolean> StateRepeatPasswordFieldTouched, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateRepeatPasswordFieldError(i0_2<Integer> StateRepeatPasswordFieldError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateConfirmPasswordFieldError(i0_2<Integer> StateConfirmPasswordFieldError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateNewPasswordFieldInput(j0_2<String> StateNewPasswordFieldInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void L0() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SignInViewModel viewModel = state;
        String newPasswordInputValue = null;
        OneArgFunction<String, Boolean> confirmPasswordValidator;
        i0_2<Integer> confirmPasswordError;
        OneArgFunction<String, Boolean> repeatPasswordValidator;
        j0_2<Boolean> repeatPasswordTouched;
        i0_2<Integer> repeatPasswordError;
        ProgressButton.ButtonState buttonState;
        OneArgFunction<String, Boolean> newPasswordValidator;
        j0_2<Boolean> newPasswordTouched;
        i0_2<Integer> newPasswordError;
        String repeatPasswordInputValue;
        String confirmPasswordInputValue;
        j0_2<Boolean> confirmPasswordTouched;
        readFields:
        {
            if ((0xfffL & dirtyFlags) != 0L) {
                if ((dirtyFlags & 0xd12L) != 0L) {
                    FieldValidator confirmPasswordField;
                    if (viewModel != null) {
                        confirmPasswordField = viewModel.confirmPasswordField;
                    } else {
                        confirmPasswordField = null;
                    }
                    if ((dirtyFlags & 0xc02L) != 0L) {
                        if (confirmPasswordField != null) {
                            confirmPasswordTouched = confirmPasswordField.touched;
                            confirmPasswordValidator = confirmPasswordField.validator;
                        } else {
                            confirmPasswordTouched = null;
                            confirmPasswordValidator = null;
                        }
                        Z0(1, confirmPasswordTouched);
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
                        Z0(4, confirmPasswordInput);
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
                        Z0(8, confirmPasswordError);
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
                        Z0(6, repeatPasswordTouched);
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
                        Z0(3, repeatPasswordInput);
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
                        Z0(7, repeatPasswordError);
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
                if ((dirtyFlags & 0xc04L) != 0L) {
                    LiveData<ProgressButton.ButtonState> changeButtonState;
                    if (viewModel != null) {
                        changeButtonState = viewModel.changeButtonState;
                    } else {
                        changeButtonState = null;
                    }
                    Z0(2, changeButtonState);
                    if (changeButtonState != null) {
                        buttonState = changeButtonState.getValue();
                    } else {
                        buttonState = null;
                    }
                } else {
                    buttonState = null;
                }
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
                        Z0(5, newPasswordTouched);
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
                        Z0(0, newPasswordError);
                        if (newPasswordError != null) {
                            newPasswordError.getValue();
                        }
                    } else {
                        newPasswordError = null;
                    }
                    if ((dirtyFlags & 0xe00L) != 0L) {
                        LiveData<String> newPasswordInput;
                        if (newPasswordField != null) {
                            newPasswordInput = newPasswordField.input;
                        } else {
                            newPasswordInput = null;
                        }
                        Z0(9, newPasswordInput);
                        if (newPasswordInput != null) {
                            newPasswordInputValue = newPasswordInput.getValue();
                        }
                    }
                    break readFields;
                }
            } else {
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
        if ((dirtyFlags & 0x800L) != 0L) {
            this.submitButton.setOnClickListener(this.eventHandler1);
            app.textbinding.BindingAdapters.setTextWatcher(this.cardNumberInput, this.cardNumberListener);
            app.textbinding.BindingAdapters.setTextWatcher(this.expiryInput, this.expiryListener);
            app.textbinding.BindingAdapters.setTextWatcher(this.cvvInput, this.cvvListener);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            this.submitButton.setState(buttonState);
        }
        if ((dirtyFlags & 0xc80L) != 0L) {
            app.inputlayout.BindingAdapters.setError(this.cardNumberLayout, repeatPasswordError);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            app.inputlayout.BindingAdapters.bindValidation(this.cardNumberLayout, repeatPasswordTouched, repeatPasswordValidator);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            app.textbinding.BindingAdapters.setText(this.cardNumberInput, repeatPasswordInputValue);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            app.inputlayout.BindingAdapters.setError(this.expiryLayout, newPasswordError);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            app.inputlayout.BindingAdapters.bindValidation(this.expiryLayout, newPasswordTouched, newPasswordValidator);
        }
        if ((dirtyFlags & 0xe00L) != 0L) {
            app.textbinding.BindingAdapters.setText(this.expiryInput, newPasswordInputValue);
        }
        if ((dirtyFlags & 0xd00L) != 0L) {
            app.inputlayout.BindingAdapters.setError(this.cvvLayout, confirmPasswordError);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            app.inputlayout.BindingAdapters.bindValidation(this.cvvLayout, confirmPasswordTouched, confirmPasswordValidator);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            app.textbinding.BindingAdapters.setText(this.cvvInput, confirmPasswordInputValue);
        }
    }

    @Override
    public final void onClicked() {
        SignInViewModel state = this.state;
        if (state != null) {
            state.changePassword();
        }
    }
}
