/*
 * Binds an email-confirmation screen to an EmailVerificationViewModel. The screen has six
 * one-character inputs, a subtitle built from the user's email, a button that resends the code,
 * and firstLayout, which is shown while the presenter reports it is validating. The presenter's
 * two observable maps and two LiveData are registered under local ids 0 to 3. When one of them
 * changes, onFieldChange sets that source's dirty bit. executeBindings then takes and clears the
 * bits under the lock and redraws only the views those bits cover. Text changes in the sixth input
 * reach perform, which asks the presenter to validate the code. Button clicks reach handleClick,
 * which asks it to resend the code.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.utils.ViewExtensions;

import androidx.databinding.ObservableArrayMap;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import bindings.VisibilityBindingAdapter;
import app.callbacks.ClickAdapter;
import app.callbacks.Invoker;
import app.listeners.EditTextExtensionsKt;
import onboarding.email.DigitValidator;
import onboarding.email.EmailVerificationViewModel;

public final class ConfirmEmailBinding extends MultiFieldFormBinding implements ClickAdapter.ClickAction, Invoker.Action {
    /**
     * Starts with all bits set, but the constructor's closing invalidateAll call replaces this
     * with 0x20 only.
     */
    public long mDirtyFlags = -1L;
    public final TextView mboundView1;
    public final MaterialButton mboundView9;
    public final ClickAdapter mboundView91;
    public final Invoker mcallback7;

    public ConfirmEmailBinding(View root, DataBindingComponent bindingComponent) {
        // Uses ten slots, 0 to 9, for the tagged views. There is no id table, so untagged views
        // are not collected.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 10, null, null));
    }

    private ConfirmEmailBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 3 to 8 are the six inputs in order, slot 2 is firstLayout, and slot 0 is
        // secondLayout. Slot 1 and slot 9 are kept below.
        super(bindingComponent, root, (EditText) bindings[3], (EditText) bindings[4],
                (EditText) bindings[5], (EditText) bindings[6], (EditText) bindings[7], (EditText) bindings[8],
                (LinearLayout) bindings[2], (LinearLayout) bindings[0]);

        // Clears the layout tags that mapBindings used to find each view.
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.fourthInput.setTag(null);
        this.fifthInput.setTag(null);
        this.sixthInput.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (MaterialButton) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mboundView91 = new ClickAdapter(this, 2);
        // Wraps this object for the sixth input's text-change hook. perform is its Action
        // callback.
        this.mcallback7 = new Invoker(this);
        // Sets only the initial-bind bit 0x20. Every mask in executeBindings includes 0x20, so the
        // first pass computes and applies every view.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the flags in one locked step. A change that arrives while the views
        // are being bound therefore sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // dirty bits: 0x1 digit errors, 0x2 code digits, 0x4 user email, 0x8 validate enabled, 0x10 presenter, 0x20 initial bind
        EmailVerificationViewModel presenter = this.presenter;
        DigitValidator errors;
        boolean firstError;
        boolean secondError;
        boolean thirdError;
        boolean fourthError;
        boolean fifthError;
        boolean sixthError;
        String firstText;
        String secondText;
        String thirdText;
        String fourthText;
        String fifthText;
        String sixthText;
        String subTitle;
        LiveData validateEnabledLiveData;

        // 0x3f is the union of all six bits. When none is set, every value falls back to false or
        // null and no view is touched.
        if ((dirtyFlags & 0x3fL) != 0L) {
            // 0x31 matches a digit-error change, a new presenter or the initial bind. For example,
            // flags 0x10 from setPresenter give 0x10 & 0x31 = 0x10, which is non-zero.
            if ((dirtyFlags & 0x31L) != 0L) {
                ObservableArrayMap digitErrors;
                if (presenter != null) {
                    errors = DigitValidator.INSTANCE;
                    digitErrors = presenter.getDigitErrors();
                } else {
                    errors = null;
                    digitErrors = null;
                }
                // Re-registers the error map under id 0, so its changes come back through
                // onChangeDigitErrors. With no presenter, null is registered.
                updateRegistration(0, digitErrors);

                Boolean firstErrorValue;
                Boolean secondErrorValue;
                Boolean thirdErrorValue;
                Boolean fourthErrorValue;
                Boolean fifthErrorValue;
                Boolean sixthErrorValue;
                if (digitErrors != null) {
                    // Keys 0 to 5 select the first to sixth input. A missing key gives null.
                    firstErrorValue = (Boolean) digitErrors.getOrDefault(0, null);
                    secondErrorValue = (Boolean) digitErrors.getOrDefault(1, null);
                    fourthErrorValue = (Boolean) digitErrors.getOrDefault(3, null);
                    thirdErrorValue = (Boolean) digitErrors.getOrDefault(2, null);
                    sixthErrorValue = (Boolean) digitErrors.getOrDefault(5, null);
                    fifthErrorValue = (Boolean) digitErrors.getOrDefault(4, null);
                } else {
                    firstErrorValue = null;
                    secondErrorValue = null;
                    fifthErrorValue = null;
                    sixthErrorValue = null;
                    thirdErrorValue = null;
                    fourthErrorValue = null;
                }

                // safeUnbox turns a null Boolean into false, so a digit with no entry shows no
                // error.
                firstError = ViewDataBinding.safeUnbox(firstErrorValue);
                secondError = ViewDataBinding.safeUnbox(secondErrorValue);
                fourthError = ViewDataBinding.safeUnbox(fourthErrorValue);
                thirdError = ViewDataBinding.safeUnbox(thirdErrorValue);
                sixthError = ViewDataBinding.safeUnbox(sixthErrorValue);
                fifthError = ViewDataBinding.safeUnbox(fifthErrorValue);
            } else {
                // These defaults are never applied, because the validation step below uses the
                // same 0x31 mask.
                errors = null;
                firstError = false;
                secondError = false;
                fifthError = false;
                sixthError = false;
                fourthError = false;
                thirdError = false;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                ObservableArrayMap codeDigits;
                if (presenter != null) {
                    codeDigits = presenter.getCodeDigits();
                } else {
                    codeDigits = null;
                }
                // Registers the digit map under id 1, which is handled by onChangeCodeDigits.
                updateRegistration(1, codeDigits);

                if (codeDigits != null) {
                    secondText = (String) codeDigits.getOrDefault(1, null);
                    fourthText = (String) codeDigits.getOrDefault(3, null);
                    thirdText = (String) codeDigits.getOrDefault(2, null);
                    firstText = (String) codeDigits.getOrDefault(0, null);
                    sixthText = (String) codeDigits.getOrDefault(5, null);
                    fifthText = (String) codeDigits.getOrDefault(4, null);
                } else {
                    thirdText = null;
                    fifthText = null;
                    secondText = null;
                    fourthText = null;
                    sixthText = null;
                    firstText = null;
                }
            } else {
                thirdText = null;
                fifthText = null;
                secondText = null;
                fourthText = null;
                sixthText = null;
                firstText = null;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                LiveData userEmailLiveData;
                if (presenter != null) {
                    userEmailLiveData = presenter.getUserEmail();
                } else {
                    userEmailLiveData = null;
                }
                // Registers the email LiveData under id 2. Its changes set bit 0x4 through
                // onChangeUserEmail.
                updateLiveDataRegistration(2, userEmailLiveData);

                String emailString = userEmailLiveData != null ? (String) userEmailLiveData.getValue() : null;
                // Passes the current email, or null when the LiveData is null, as the format
                // argument of the subtitle string.
                subTitle = mboundView1.getResources().getString(R.string.confirm_email_subtitle, emailString);
            } else {
                subTitle = null;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                if (presenter != null) {
                    // The validating LiveData is kept here, not its value. Its value is read only
                    // when the visibility is applied below.
                    validateEnabledLiveData = presenter.isValidating();
                } else {
                    validateEnabledLiveData = null;
                }
                // Registers under id 3, which is handled by onChangeValidateEnabled.
                updateLiveDataRegistration(3, validateEnabledLiveData);

            } else {
                validateEnabledLiveData = null;
            }
        } else {
            fifthError = false;
            fourthError = false;
            firstError = false;
            sixthError = false;
            secondError = false;
            thirdError = false;
            thirdText = null;
            errors = null;
            firstText = null;
            fifthText = null;
            secondText = null;
            fourthText = null;
            sixthText = null;
            subTitle = null;
            validateEnabledLiveData = null;
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0L) {
            TextViewBindingAdapter.setText(this.firstInput, firstText);
            TextViewBindingAdapter.setText(this.secondInput, secondText);
            TextViewBindingAdapter.setText(this.thirdInput, thirdText);
            TextViewBindingAdapter.setText(this.fourthInput, fourthText);
            TextViewBindingAdapter.setText(this.fifthInput, fifthText);
            TextViewBindingAdapter.setText(this.sixthInput, sixthText);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            // Each input gets its own error flag together with the shared DigitValidator instance.
            // That instance is null when there is no presenter.
            ViewExtensions.attachValidation(this.firstInput, firstError, errors);
            ViewExtensions.attachValidation(this.secondInput, secondError, errors);
            ViewExtensions.attachValidation(this.thirdInput, thirdError, errors);
            ViewExtensions.attachValidation(this.fourthInput, fourthError, errors);
            ViewExtensions.attachValidation(this.fifthInput, fifthError, errors);
            ViewExtensions.attachValidation(this.sixthInput, sixthError, errors);
        }
        // Listeners are attached only on the initial bind. They read this.presenter when they
        // fire, so a later setPresenter call needs no re-attachment.
        if ((dirtyFlags & 0x20L) != 0L) {
            EditTextExtensionsKt.setOnTextChangeListener(this.sixthInput, this.mcallback7);
            this.mboundView9.setOnClickListener(this.mboundView91);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            // firstLayout is visible only when the LiveData exists and holds true. A null value
            // unboxes to false and hides it.
            VisibilityBindingAdapter.setVisible(this.firstLayout, validateEnabledLiveData != null && ViewDataBinding.safeUnbox((Boolean) validateEnabledLiveData.getValue()));
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, subTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces every pending bit with 0x20, the initial-bind bit, which every mask covers.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Each case number matches the local id passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeDigitErrors((ObservableArrayMap) object, fieldId);
            case 1:
                return onChangeCodeDigits((ObservableArrayMap) object, fieldId);
            case 2:
                return onChangeUserEmail((MutableLiveData) object, fieldId);
            case 3:
                return onChangeValidateEnabled((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDigitErrors(ObservableArrayMap object, int fieldId) {
        // Only fieldId 0 marks the map dirty. Any other id returns false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCodeDigits(ObservableArrayMap object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserEmail(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeValidateEnabled(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setPresenter(EmailVerificationViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 0x10 is part of all four source masks, so a new presenter re-registers every
            // source and recomputes every value.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final void perform() {
        EmailVerificationViewModel presenter = this.presenter;

        if ((presenter != null ? true : false) != false) {
            presenter.validateCode();
        }
    }

    @Override
    public final void handleClick() {
        EmailVerificationViewModel presenter = this.presenter;

        if ((presenter != null ? true : false) != false) {
            presenter.resendCode();
        }
    }
}
