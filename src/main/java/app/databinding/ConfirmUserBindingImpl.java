/*
 * Binds a six-field contact form to an EnterPhoneViewModel: field text, per-field error flags, two
 * loading indicators and the submit actions. Setting the view model, or a change in one of its
 * four observed sources, sets a bit in dirtyFlags. executeBindings takes and clears those bits,
 * re-reads only the sources whose masks match and updates only the matching views. The sources are
 * registered under local ids 0 to 3, which lets onFieldChange map a change back to its bit. The
 * IME callback and click listener are built once in the constructor and attached only on a full
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.utils.ViewExtensions;

import bindings.VisibilityBindingAdapter;
import app.callbacks.ClickAdapter;
import app.callbacks.Invoker;
import app.listeners.EditTextExtensionsKt;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.onboarding.EnterPhoneViewModel;
import app.onboarding.StartsWithDigitValidatorKt;
import kotlin.jvm.functions.Function1;

public final class ConfirmUserBindingImpl extends PlanFormBindingBase implements Invoker.Action, ClickAdapter.ClickAction {

    /**
     * Slots 11 and 12 of the mapped array hold the title and subtitle views, which are not kept.
     */
    public static final SparseIntArray VIEW_IDS;
    public final ProgressBar loadingProgressBar;
    public final ProgressBar submitProgressBar;
    /**
     * Wraps this binding as its Invoker.Action, whose perform submits the view model. It is set on
     * cityInput's IME action during a full rebind.
     */
    public final Invoker imeActionCallback;
    /**
     * Wraps this binding as its ClickAdapter.ClickAction, whose handleClick requests a code. It is
     * set as the submit button's click listener during a full rebind.
     */
    public final ClickAdapter submitClickListener;
    // Bits 0-3: observed view model fields, bit 4: view model, bit 5: full rebind.
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.titleTextView, 11);
        sparseIntArray.put(R.id.subtitleTextView, 12);
    }

    public ConfirmUserBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, VIEW_IDS));
    }

    private ConfirmUserBindingImpl(View view, DataBindingComponent bindingComponent, Object[] os) {
        super(bindingComponent, view, (EditText) os[2], (EditText) os[3], (EditText) os[4], (EditText) os[5], (EditText) os[6], (EditText) os[7], (LinearLayout) os[1], (RelativeLayout) os[0], (MaterialButton) os[8]);
        this.dirtyFlags = -1L;
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.addressInput.setTag(null);
        this.cityInput.setTag(null);
        this.formContainer.setTag(null);
        this.formLayout.setTag(null);
        // Slots 0 to 8 go to the base class; slots 10 and 9 are the loading and submit progress
        // bars.
        ProgressBar progressBar = (ProgressBar) os[10];
        this.loadingProgressBar = progressBar;
        progressBar.setTag(null);
        ProgressBar progressBar2 = (ProgressBar) os[9];
        this.submitProgressBar = progressBar2;
        progressBar2.setTag(null);
        this.submitButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Both callbacks exist before invalidateAll, so the first full rebind has them to attach.
        this.imeActionCallback = new Invoker(this);
        this.submitClickListener = new ClickAdapter(this, 2);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EnterPhoneViewModel planViewModel = this.viewModel;
        Function1 validator;
        boolean firstNameError;
        boolean lastNameError;
        boolean emailError;
        boolean phoneError;
        boolean addressError;
        boolean cityError;
        String firstName = null;
        String lastName = null;
        String email = null;
        String phone = null;
        String address = null;
        String city = null;
        boolean submitLoading;
        boolean loading;
        LiveData isSubmitLoading;
        // 0x3f matches any dirty bit. When nothing is dirty, every local keeps its default and no
        // view is touched.
        if ((j & 0x3fL) != 0L) {
            // 0x32 is the error map (bit 1), the view model (bit 4) or a full rebind (bit 5). The
            // validator is taken only when a view model exists; without one each input gets a null
            // validator.
            if ((j & 0x32L) != 0L) {
                ObservableArrayMap digitErrors;
                if (planViewModel != null) {
                    validator = StartsWithDigitValidatorKt.getValidator();
                    digitErrors = planViewModel.getDigitErrors();
                } else {
                    validator = null;
                    digitErrors = null;
                }
                // Registering under id 1, even with null, replaces whatever was registered there
                // before and ties changes of this map to case 1 of onFieldChange.
                updateRegistration(1, digitErrors);
                Boolean addressErrorValue;
                Boolean lastNameErrorValue;
                Boolean firstNameErrorValue;
                Boolean emailErrorValue;
                Boolean phoneErrorValue;
                Boolean cityErrorValue;
                if (digitErrors != null) {
                    // Keys 0 to 5 are the fields in the order first name, last name, email, phone,
                    // address, city, and the text map below uses the same keys. A missing key
                    // yields null, which safeUnbox turns into false. For example, a map holding
                    // only 3 to true flags just the phone input.
                    addressErrorValue = (Boolean) digitErrors.getOrDefault(4, null);
                    lastNameErrorValue = (Boolean) digitErrors.getOrDefault(1, null);
                    firstNameErrorValue = (Boolean) digitErrors.getOrDefault(0, null);
                    emailErrorValue = (Boolean) digitErrors.getOrDefault(2, null);
                    phoneErrorValue = (Boolean) digitErrors.getOrDefault(3, null);
                    cityErrorValue = (Boolean) digitErrors.getOrDefault(5, null);
                } else {
                    addressErrorValue = null;
                    lastNameErrorValue = null;
                    cityErrorValue = null;
                    firstNameErrorValue = null;
                    phoneErrorValue = null;
                    emailErrorValue = null;
                }
                addressError = ViewDataBinding.safeUnbox(addressErrorValue);
                lastNameError = ViewDataBinding.safeUnbox(lastNameErrorValue);
                firstNameError = ViewDataBinding.safeUnbox(firstNameErrorValue);
                emailError = ViewDataBinding.safeUnbox(emailErrorValue);
                phoneError = ViewDataBinding.safeUnbox(phoneErrorValue);
                cityError = ViewDataBinding.safeUnbox(cityErrorValue);
            } else {
                validator = null;
                addressError = false;
                lastNameError = false;
                cityError = false;
                firstNameError = false;
                emailError = false;
                phoneError = false;
            }
            // 0x31 covers the value map, the view model and a full rebind. With no view model or
            // no map, all six strings stay null and each input receives null text.
            if ((j & 0x31L) != 0L) {
                ObservableArrayMap fieldValues;
                if (planViewModel != null) {
                    fieldValues = planViewModel.getPhoneDigits();
                } else {
                    fieldValues = null;
                }
                updateRegistration(0, fieldValues);
                if (fieldValues != null) {
                    email = (String) fieldValues.getOrDefault(2, null);
                    lastName = (String) fieldValues.getOrDefault(1, null);
                    city = (String) fieldValues.getOrDefault(5, null);
                    firstName = (String) fieldValues.getOrDefault(0, null);
                    phone = (String) fieldValues.getOrDefault(3, null);
                    address = (String) fieldValues.getOrDefault(4, null);
                }
            }
            if ((j & 0x34L) != 0L) {
                if (planViewModel != null) {
                    isSubmitLoading = planViewModel.isSubmitLoading();
                } else {
                    isSubmitLoading = null;
                }
                updateLiveDataRegistration(2, isSubmitLoading);
                // A missing LiveData, or one with no value yet, unboxes to false, so the form
                // stays enabled.
                submitLoading = ViewDataBinding.safeUnbox(isSubmitLoading != null ? (Boolean) isSubmitLoading.getValue() : null);
            } else {
                submitLoading = false;
                isSubmitLoading = null;
            }
            if ((j & 0x38L) != 0L) {
                LiveData isLoading;
                if (planViewModel != null) {
                    isLoading = planViewModel.isLoading();
                } else {
                    isLoading = null;
                }
                updateLiveDataRegistration(3, isLoading);
                loading = ViewDataBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
            } else {
                loading = false;
            }
        } else {
            addressError = false;
            lastNameError = false;
            cityError = false;
            firstNameError = false;
            emailError = false;
            phoneError = false;
            submitLoading = false;
            loading = false;
            validator = null;
            isSubmitLoading = null;
        }
        // Text is written only when bit 0, 4 or 5 is set, so a change to error flags or loading
        // state does not rewrite the inputs.
        if ((j & 0x31L) != 0L) {
            TextViewBindingAdapter.setText(this.firstNameInput, firstName);
            TextViewBindingAdapter.setText(this.lastNameInput, lastName);
            TextViewBindingAdapter.setText(this.emailInput, email);
            TextViewBindingAdapter.setText(this.phoneInput, phone);
            TextViewBindingAdapter.setText(this.addressInput, address);
            TextViewBindingAdapter.setText(this.cityInput, city);
        }
        if ((j & 0x32L) != 0L) {
            ViewExtensions.attachValidation(this.firstNameInput, firstNameError, validator);
            ViewExtensions.attachValidation(this.lastNameInput, lastNameError, validator);
            ViewExtensions.attachValidation(this.emailInput, emailError, validator);
            ViewExtensions.attachValidation(this.phoneInput, phoneError, validator);
            ViewExtensions.attachValidation(this.addressInput, addressError, validator);
            ViewExtensions.attachValidation(this.cityInput, cityError, validator);
        }
        // Only the full-rebind bit attaches the listeners, so this happens after invalidateAll and
        // not on each new view model. The callbacks read this.viewModel when they run instead.
        if ((j & 0x20L) != 0L) {
            EditText editText = this.cityInput;
            Invoker invoker = this.imeActionCallback;
            EditTextExtensionsKt.setOnImeActionListener(editText, invoker);
            this.submitButton.setOnClickListener(this.submitClickListener);
        }
        if ((j & 0x34L) != 0L) {
            // While a submit runs, the form and button are disabled and the submit progress bar is
            // shown. For example, isSubmitLoading true gives formContainer disabled,
            // submitProgressBar visible and submitButton disabled.
            VisibilityBindingAdapter.bindEnabled(this.formContainer, !submitLoading);
            VisibilityBindingAdapter.setVisible(this.submitProgressBar, submitLoading);
            VisibilityBindingAdapter.bindEnabled(this.submitButton, !submitLoading);
        }
        if ((j & 0x38L) != 0L) {
            VisibilityBindingAdapter.setVisible(this.loadingProgressBar, loading);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 5 alone matches every mask, including 0x20, so the next pass re-reads all
            // sources and attaches the listeners.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, int i2, Object obj) {
        // i is the local id given to updateRegistration or updateLiveDataRegistration: 0 value
        // map, 1 error map, 2 submit-loading LiveData, 3 loading LiveData. Each id sets bit 1 <<
        // i. Only property id 0 counts; other property ids and unknown local ids return false and
        // cause no rebind.
        switch (i) {
            case 0:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            case 1:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            case 2:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            case 3:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(EnterPhoneViewModel planViewModel) {
        this.viewModel = planViewModel;
        synchronized (this) {
            // Bit 4 is in every read mask but not in 0x20, so a new view model refreshes all data
            // without re-attaching listeners.
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final void handleClick() {
        // Reads the current view model at click time; with none set, the click does nothing.
        EnterPhoneViewModel planViewModel = this.viewModel;
        if (planViewModel != null) {
            planViewModel.requestCode();
        }
    }

    @Override
    public final void perform() {
        // Works like handleClick but calls submit; this is the action held by the Invoker built in
        // the constructor.
        EnterPhoneViewModel planViewModel = this.viewModel;
        if (planViewModel != null) {
            planViewModel.submit();
        }
    }
}
