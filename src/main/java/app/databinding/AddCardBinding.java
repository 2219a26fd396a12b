/*
 * Connects the views of a card-entry screen to a BaseAddCardViewModel through Android data
 * binding. The view model exposes card number, holder name, expiry and CVV as FieldValidator
 * objects. Their input, error and touched LiveData are observed, along with screen-level LiveData
 * for loading, button state, icons, the switch and a footer string. Each observed LiveData owns
 * one bit of dirtyFlags: onFieldChange sets that bit, and executeBindings snapshots the flags,
 * re-reads only the flagged groups and pushes them to the views. In the other direction, text
 * watchers and the switch listener copy user edits back into the LiveData, and an IME action on
 * confirmInput goes through an Invoker built around this binding, whose perform submits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.onboarding.creditcard.BaseAddCardViewModel;
import com.evnoto.openpay.presentation.utils.FieldValidator;
import com.evnoto.openpay.presentation.widget.ProgressButton;

import adapters.BindingAdapters;
import app.callbacks.Invoker;
import app.cardentry.CreditCardFormViewModel;
import app.listeners.EditTextExtensionsKt;
import bindings.VisibilityBindingAdapter;

public final class AddCardBinding extends BaseBinding implements Invoker.Action {
    /**
     * Maps the ids of views that carry no binding expressions to their slots 13 to 18 in the
     * bindings array, so mapBindings can place them by id instead of by tag.
     */
    public static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        SparseIntArray view2 = new SparseIntArray();
        view2.put(R.id.subTitle, 13);
        view2.put(R.id.visaIcon, 14);
        view2.put(R.id.mastercardIcon, 15);
        view2.put(R.id.view, 16);
        view2.put(R.id.textViewSecureDescription, 17);
        view2.put(R.id.textViewDisclaimer, 18);
        SPARSE_VIEW_IDS = view2;
    }

    /**
     * Inverse binding for the card number: reads emailInput's text and stores it in the
     * card-number FieldValidator's input. Every link of the chain is null-checked, so an edit made
     * before setViewModel, or with a missing validator or LiveData, is dropped instead of
     * throwing. Writing input fires local field 11, which marks 0x800, so the next pass pushes
     * that text back into emailInput.
     */
    public InverseBindingListener cardNumberWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String emailInputTextString = BindingAdapters.getText(AddCardBinding.this.emailInput);
            BaseAddCardViewModel viewModelExpiryField = AddCardBinding.this.mViewModel;
            if (viewModelExpiryField != null) {
                FieldValidator fieldValidator = viewModelExpiryField.getCardNumberInput();
                if (fieldValidator != null) {
                    androidx.lifecycle.MutableLiveData<String> text = fieldValidator.input;
                    if (text != null) {
                        text.setValue(emailInputTextString);
                    }
                }
            }
        }
    };
    /**
     * Same chain as cardNumberWatcher, but copies passwordInput into the name validator's input,
     * which is local field 16 (bit 0x10000).
     */
    public InverseBindingListener cardHolderWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String passwordInputTextString = BindingAdapters.getText(AddCardBinding.this.passwordInput);
            BaseAddCardViewModel viewModelCardNumberField = AddCardBinding.this.mViewModel;
            if (viewModelCardNumberField != null) {
                FieldValidator fieldValidator = viewModelCardNumberField.getNameInput();
                if (fieldValidator != null) {
                    androidx.lifecycle.MutableLiveData<String> text = fieldValidator.input;
                    if (text != null) {
                        text.setValue(passwordInputTextString);
                    }
                }
            }
        }
    };
    /**
     * Copies confirmInput into the expiry validator's input, which is local field 7 (bit 0x80).
     */
    public InverseBindingListener expiryWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String confirmInputTextString = BindingAdapters.getText(AddCardBinding.this.confirmInput);
            BaseAddCardViewModel viewModelCardHolderField = AddCardBinding.this.mViewModel;
            if (viewModelCardHolderField != null) {
                FieldValidator fieldValidator = viewModelCardHolderField.getExpiryInput();
                if (fieldValidator != null) {
                    androidx.lifecycle.MutableLiveData<String> text = fieldValidator.input;
                    if (text != null) {
                        text.setValue(confirmInputTextString);
                    }
                }
            }
        }
    };
    /**
     * Copies phoneInput into the CVV validator's input, which is local field 4 (bit 0x10).
     */
    public InverseBindingListener cvvWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneInputTextString = BindingAdapters.getText(AddCardBinding.this.phoneInput);
            BaseAddCardViewModel viewModelCvvField = AddCardBinding.this.mViewModel;
            if (viewModelCvvField != null) {
                FieldValidator fieldValidator = viewModelCvvField.getCvvInput();
                if (fieldValidator != null) {
                    androidx.lifecycle.MutableLiveData<String> text = fieldValidator.input;
                    if (text != null) {
                        text.setValue(phoneInputTextString);
                    }
                }
            }
        }
    };
    /**
     * Copies termsSwitch's checked state into getSubmitEnabled, which is local field 10 (bit
     * 0x400); that bit is the same one executeBindings uses to set the switch, so the value
     * round-trips.
     */
    public InverseBindingListener saveCardListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean termsSwitchBoolean = AddCardBinding.this.termsSwitch.isChecked();
            BaseAddCardViewModel viewModelSaveCardField = AddCardBinding.this.mViewModel;
            if (viewModelSaveCardField != null) {
                androidx.lifecycle.MutableLiveData<Boolean> saveCard = viewModelSaveCardField.getSubmitEnabled();
                if (saveCard != null) {
                    saveCard.setValue(Boolean.valueOf(termsSwitchBoolean));
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the
     * full-rebind bit 0x100000. Every access after construction is made under the binding's own
     * lock.
     */
    public long dirtyFlags = -1L;
    /**
     * Built around this binding, which is the Invoker.Action whose perform submits; the
     * full-rebind pass attaches it to confirmInput's IME action.
     */
    public final Invoker textBindingListener;

    /**
     * mapBindings walks the inflated tree and fills a 19-slot array: tagged views by their tag
     * index, and the views listed in SPARSE_VIEW_IDS by id.
     */
    public AddCardBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 19, null, SPARSE_VIEW_IDS));
    }

    private AddCardBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 1 to 12 become the base-class view fields and slot 0 is the root ScrollView; each
        // cast must match the view type at that slot in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, view, (TextInputLayout) bindings[4], (TextInputEditText) bindings[5], (TextInputLayout) bindings[2], (TextInputEditText) bindings[3], (TextInputLayout) bindings[8], (TextInputEditText) bindings[9], (ProgressButton) bindings[12], (TextInputLayout) bindings[6], (TextInputEditText) bindings[7], (Switch) bindings[10], (TextView) bindings[11], (TextView) bindings[1]);
        ImageView mastercardIcon = (ImageView) bindings[15];
        TextView subTitle = (TextView) bindings[13];
        MaterialTextView textViewDisclaimer = (MaterialTextView) bindings[18];
        TextView textViewSecureDescription = (TextView) bindings[17];
        View divider = (View) bindings[16];
        ImageView visaIcon = (ImageView) bindings[14];
        // The layout tags that mapBindings used to locate these views are cleared once the views
        // are captured.
        this.emailLayout.setTag(null);
        this.emailInput.setTag(null);
        this.passwordLayout.setTag(null);
        this.passwordInput.setTag(null);
        this.confirmLayout.setTag(null);
        this.confirmInput.setTag(null);
        this.submitButton.setTag(null);
        this.phoneLayout.setTag(null);
        this.phoneInput.setTag(null);
        this.termsSwitch.setTag(null);
        this.helperText.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.footerText.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets code that holds only the
        // root view get this binding back.
        view.setTag(R.id.dataBinding, this);
        // Created before invalidateAll, so the field is set before the first pass reads it to wire
        // the IME listener.
        this.textBindingListener = new Invoker(this);
        // Sets the full-rebind bit, so the first pass reads every group and installs all
        // listeners.
        invalidateAll();
    }

    // Bits 0-18 track the observed LiveData fields, bit 19 the view model and bit 20 a full rebind.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change reported while this pass runs
        // sets a fresh bit for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once per pass. With no view model every value below keeps its default (null, 0 or
        // false), and those defaults are still pushed to the views.
        BaseAddCardViewModel viewModel = this.mViewModel;
        String cardHolderText = null;
        int titleString = 0;
        kotlin.jvm.functions.Function1<String, Boolean> cvvValidator = null;
        kotlin.jvm.functions.Function1<String, Boolean> cardHolderValidator = null;
        androidx.lifecycle.MutableLiveData<Boolean> expiryValidationEnabled = null;
        androidx.lifecycle.LiveData<Integer> cardHolderErrorRes = null;
        androidx.lifecycle.LiveData<Integer> cardNumberErrorRes = null;
        int startIcon = 0;
        androidx.lifecycle.MutableLiveData<Boolean> cardNumberValidationEnabled = null;
        int endIcon = 0;
        androidx.lifecycle.LiveData<Integer> cvvErrorRes = null;
        kotlin.jvm.functions.Function1<String, Boolean> cardNumberValidator = null;
        String cardNumberText = null;
        ProgressButton.ButtonState buttonState = null;
        String cvvText = null;
        androidx.lifecycle.LiveData fieldsEnabled = null;
        androidx.lifecycle.MutableLiveData<Boolean> cardHolderValidationEnabled = null;
        androidx.lifecycle.MutableLiveData<Boolean> cvvValidationEnabled = null;
        androidx.lifecycle.LiveData<Integer> expiryErrorRes = null;
        String expiryText = null;
        kotlin.jvm.functions.Function1<String, Boolean> expiryValidator = null;
        boolean saveCardChecked = false;
        boolean saveCardVisible = false;
        // 0x1fffff covers bits 0 to 20, so a pass with no bit set reads nothing from the view
        // model.
        if ((dirtyFlags & 0x1fffffL) != 0L) {
            // Each group mask is its LiveData bits plus 0x180000 (bits 19 and 20), so a new view
            // model or a full rebind refreshes every group. For example, 0x1a0001 is bits 0 and 17
            // (camera icon and button style) plus those two.
            if ((dirtyFlags & 0x1a0001L) != 0L) {
                LiveData endIconLive = null;
                LiveData startIconLive = null;
                if (viewModel != null) {
                    endIconLive = viewModel.getCameraIcon();
                    startIconLive = viewModel.getButtonStyle();
                }
                // Passing the current LiveData, or null, moves the observer for that local field
                // id onto it, so observation follows a replaced view model and onFieldChange hears
                // from the right objects.
                updateLiveDataRegistration(0, endIconLive);
                updateLiveDataRegistration(17, startIconLive);
                Integer cameraIconInteger = endIconLive != null ? (Integer) endIconLive.getValue() : null;
                Integer buttonStyleInteger = startIconLive != null ? (Integer) startIconLive.getValue() : null;
                // safeUnbox maps a null Integer to 0, and 0 means no drawable at that position
                // when the icons are applied.
                endIcon = ViewDataBinding.safeUnbox(cameraIconInteger);
                startIcon = ViewDataBinding.safeUnbox(buttonStyleInteger);
            }
            if ((dirtyFlags & 0x180020L) != 0L) {
                LiveData titleLive = null;
                if (viewModel != null) {
                    titleLive = viewModel.getTitle();
                }
                updateLiveDataRegistration(5, titleLive);
                titleString = ViewDataBinding.safeUnbox(titleLive != null ? (Integer) titleLive.getValue() : null);
            }
            // The CVV group is 0x1c8010: text is bit 4 (0x10), error is bit 15 (0x8000) and
            // touched is bit 18 (0x40000). The validator is fetched once and each sub-block tests
            // only its own bit.
            if ((dirtyFlags & 0x1c8010L) != 0L) {
                FieldValidator cvvField = null;
                if (viewModel != null) {
                    cvvField = viewModel.getCvvInput();
                }
                if ((dirtyFlags & 0x180010L) != 0L) {
                    LiveData cvvTextLive = null;
                    if (cvvField != null) {
                        cvvTextLive = cvvField.input;
                    }
                    updateLiveDataRegistration(4, cvvTextLive);
                    if (cvvTextLive != null) {
                        cvvText = (String) cvvTextLive.getValue();
                    }
                }
                if ((dirtyFlags & 0x188000L) != 0L) {
                    if (cvvField != null) {
                        cvvErrorRes = cvvField.error;
                    }
                    updateLiveDataRegistration(15, cvvErrorRes);
                    if (cvvErrorRes != null) {
                        cvvErrorRes.getValue();
                    }
                }
                if ((dirtyFlags & 0x1c0000L) != 0L) {
                    if (cvvField != null) {
                        cvvValidator = cvvField.validator;
                        cvvValidationEnabled = cvvField.touched;
                    }
                    updateLiveDataRegistration(18, cvvValidationEnabled);
                    if (cvvValidationEnabled != null) {
                        cvvValidationEnabled.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x180040L) != 0L) {
                LiveData buttonStateLive = null;
                if (viewModel != null) {
                    buttonStateLive = viewModel.getContinueButtonStatus();
                }
                updateLiveDataRegistration(6, buttonStateLive);
                if (buttonStateLive != null) {
                    buttonState = (ProgressButton.ButtonState) buttonStateLive.getValue();
                }
            }
            // The expiry group is 0x18008c: touched is bit 2, error is bit 3 and text is bit 7.
            if ((dirtyFlags & 0x18008cL) != 0L) {
                FieldValidator expiryField = null;
                if (viewModel != null) {
                    expiryField = viewModel.getExpiryInput();
                }
                if ((dirtyFlags & 0x180004L) != 0L) {
                    if (expiryField != null) {
                        expiryValidationEnabled = expiryField.touched;
                        expiryValidator = expiryField.validator;
                    }
                    updateLiveDataRegistration(2, expiryValidationEnabled);
                    if (expiryValidationEnabled != null) {
                        expiryValidationEnabled.getValue();
                    }
                }
                if ((dirtyFlags & 0x180008L) != 0L) {
                    if (expiryField != null) {
                        expiryErrorRes = expiryField.error;
                    }
                    updateLiveDataRegistration(3, expiryErrorRes);
                    if (expiryErrorRes != null) {
                        expiryErrorRes.getValue();
                    }
                }
                if ((dirtyFlags & 0x180080L) != 0L) {
                    LiveData expiryTextLive = null;
                    if (expiryField != null) {
                        expiryTextLive = expiryField.input;
                    }
                    updateLiveDataRegistration(7, expiryTextLive);
                    if (expiryTextLive != null) {
                        expiryText = (String) expiryTextLive.getValue();
                    }
                }
            }
            // The card-number group is 0x180b00: error is bit 8 (0x100), touched is bit 9 (0x200)
            // and text is bit 11 (0x800).
            if ((dirtyFlags & 0x180b00L) != 0L) {
                FieldValidator cardNumberField = null;
                if (viewModel != null) {
                    cardNumberField = viewModel.getCardNumberInput();
                }
                if ((dirtyFlags & 0x180200L) != 0L) {
                    if (cardNumberField != null) {
                        cardNumberValidator = cardNumberField.validator;
                        cardNumberValidationEnabled = cardNumberField.touched;
                    }
                    updateLiveDataRegistration(9, cardNumberValidationEnabled);
                    if (cardNumberValidationEnabled != null) {
                        cardNumberValidationEnabled.getValue();
                    }
                }
                if ((dirtyFlags & 0x180100L) != 0L) {
                    if (cardNumberField != null) {
                        cardNumberErrorRes = cardNumberField.error;
                    }
                    updateLiveDataRegistration(8, cardNumberErrorRes);
                    if (cardNumberErrorRes != null) {
                        cardNumberErrorRes.getValue();
                    }
                }
                if ((dirtyFlags & 0x180800L) != 0L) {
                    LiveData cardNumberTextLive = null;
                    if (cardNumberField != null) {
                        cardNumberTextLive = cardNumberField.input;
                    }
                    updateLiveDataRegistration(11, cardNumberTextLive);
                    if (cardNumberTextLive != null) {
                        cardNumberText = (String) cardNumberTextLive.getValue();
                    }
                }
            }
            // A null submitEnabled value unboxes to false, leaving the switch unchecked.
            if ((dirtyFlags & 0x180400L) != 0L) {
                LiveData saveCardLive = null;
                if (viewModel != null) {
                    saveCardLive = viewModel.getSubmitEnabled();
                }
                updateLiveDataRegistration(10, saveCardLive);
                saveCardChecked = ViewDataBinding.safeUnbox(saveCardLive != null ? (Boolean) saveCardLive.getValue() : null);
            }
            // Bit 12 (0x1000); a null getShowAnother value unboxes to false.
            if ((dirtyFlags & 0x181000L) != 0L) {
                LiveData saveCardVisibleLive = null;
                if (viewModel != null) {
                    saveCardVisibleLive = viewModel.getShowAnother();
                }
                updateLiveDataRegistration(12, saveCardVisibleLive);
                saveCardVisible = ViewDataBinding.safeUnbox(saveCardVisibleLive != null ? (Boolean) saveCardVisibleLive.getValue() : null);
            }
            // Only the LiveData reference is kept here; its value is turned into the enabled state
            // when the views are updated.
            if ((dirtyFlags & 0x182000L) != 0L) {
                if (viewModel != null) {
                    fieldsEnabled = viewModel.getLoading();
                }
                updateLiveDataRegistration(13, fieldsEnabled);
                if (fieldsEnabled != null) {
                    fieldsEnabled.getValue();
                }
            }
            // The holder-name group is 0x194002: error is bit 1 (0x2), touched is bit 14 (0x4000)
            // and text is bit 16 (0x10000).
            if ((dirtyFlags & 0x194002L) != 0L) {
                FieldValidator cardHolderField = null;
                if (viewModel != null) {
                    cardHolderField = viewModel.getNameInput();
                }
                if ((dirtyFlags & 0x180002L) != 0L) {
                    if (cardHolderField != null) {
                        cardHolderErrorRes = cardHolderField.error;
                    }
                    updateLiveDataRegistration(1, cardHolderErrorRes);
                    if (cardHolderErrorRes != null) {
                        cardHolderErrorRes.getValue();
                    }
                }
                if ((dirtyFlags & 0x184000L) != 0L) {
                    if (cardHolderField != null) {
                        cardHolderValidator = cardHolderField.validator;
                        cardHolderValidationEnabled = cardHolderField.touched;
                    }
                    updateLiveDataRegistration(14, cardHolderValidationEnabled);
                    if (cardHolderValidationEnabled != null) {
                        cardHolderValidationEnabled.getValue();
                    }
                }
                if ((dirtyFlags & 0x190000L) != 0L) {
                    LiveData cardHolderTextLive = null;
                    if (cardHolderField != null) {
                        cardHolderTextLive = cardHolderField.input;
                    }
                    updateLiveDataRegistration(16, cardHolderTextLive);
                    if (cardHolderTextLive != null) {
                        cardHolderText = (String) cardHolderTextLive.getValue();
                    }
                }
            }
        }
        // From here on, views are written. Each write is guarded by the same mask as its read, so
        // a view is touched only when its source changed, a view model was set or a full rebind is
        // pending.
        if ((dirtyFlags & 0x182000L) != 0L) {
            // the fields are enabled unless the card is being added
            boolean enabled = !ViewDataBinding.safeUnbox(fieldsEnabled != null ? (Boolean) fieldsEnabled.getValue() : null);
            VisibilityBindingAdapter.bindEnabled(this.emailLayout, enabled);
            VisibilityBindingAdapter.bindEnabled(this.passwordLayout, enabled);
            VisibilityBindingAdapter.bindEnabled(this.confirmLayout, enabled);
            VisibilityBindingAdapter.bindEnabled(this.phoneLayout, enabled);
        }
        if ((dirtyFlags & 0x180100L) != 0L) {
            BindingAdapters.setError(this.emailLayout, cardNumberErrorRes);
        }
        if ((dirtyFlags & 0x180200L) != 0L) {
            // The touched LiveData and the validator function are passed together; what they do
            // with the layout is decided in BindingAdapters.
            BindingAdapters.setValidation(this.emailLayout, cardNumberValidationEnabled, cardNumberValidator);
        }
        if ((dirtyFlags & 0x180800L) != 0L) {
            BindingAdapters.setText(this.emailInput, cardNumberText);
        }
        // The start drawable comes from getButtonStyle and the end drawable from getCameraIcon,
        // both as resource ids; top and bottom are left empty.
        if ((dirtyFlags & 0x1a0001L) != 0L) {
            TextView arraySize = this.emailInput;
            arraySize.setCompoundDrawablesRelativeWithIntrinsicBounds(startIcon, 0, endIcon, 0);
        }
        // Runs only on a full rebind, so listeners are installed once and not again when the view
        // model changes. The watchers read mViewModel each time they fire, so they still reach a
        // view model set later.
        if ((dirtyFlags & 0x100000L) != 0L) {
            BindingAdapters.setTextWatcher(this.emailInput, this.cardNumberWatcher);
            BindingAdapters.setTextWatcher(this.passwordInput, this.cardHolderWatcher);
            TextInputEditText listener = this.confirmInput;
            Invoker adapterListener = this.textBindingListener;
            // The listener is a Kotlin function type, so the lambda has to return Unit.
            EditTextExtensionsKt.setOnImeActionListener(listener, () -> {
                adapterListener.invoke();
                return kotlin.Unit.INSTANCE;
            });
            BindingAdapters.setTextWatcher(this.confirmInput, this.expiryWatcher);
            BindingAdapters.setTextWatcher(this.phoneInput, this.cvvWatcher);
            CompoundButton adapterListener2 = this.termsSwitch;
            InverseBindingListener gVar = this.saveCardListener;
            if (gVar == null) {
                adapterListener2.setOnCheckedChangeListener(null);
            } else {
                // The checked-change arguments are ignored, because saveCardListener reads
                // isChecked from the switch itself.
                adapterListener2.setOnCheckedChangeListener((button, isChecked) -> gVar.onChange());
            }
        }
        if ((dirtyFlags & 0x180002L) != 0L) {
            BindingAdapters.setError(this.passwordLayout, cardHolderErrorRes);
        }
        if ((dirtyFlags & 0x184000L) != 0L) {
            BindingAdapters.setValidation(this.passwordLayout, cardHolderValidationEnabled, cardHolderValidator);
        }
        if ((dirtyFlags & 0x190000L) != 0L) {
            BindingAdapters.setText(this.passwordInput, cardHolderText);
        }
        if ((dirtyFlags & 0x180008L) != 0L) {
            BindingAdapters.setError(this.confirmLayout, expiryErrorRes);
        }
        if ((dirtyFlags & 0x180004L) != 0L) {
            BindingAdapters.setValidation(this.confirmLayout, expiryValidationEnabled, expiryValidator);
        }
        if ((dirtyFlags & 0x180080L) != 0L) {
            BindingAdapters.setText(this.confirmInput, expiryText);
        }
        if ((dirtyFlags & 0x180040L) != 0L) {
            // With no view model or no value yet, a null state is passed to the button.
            this.submitButton.setState(buttonState);
        }
        if ((dirtyFlags & 0x188000L) != 0L) {
            BindingAdapters.setError(this.phoneLayout, cvvErrorRes);
        }
        if ((dirtyFlags & 0x1c0000L) != 0L) {
            BindingAdapters.setValidation(this.phoneLayout, cvvValidationEnabled, cvvValidator);
        }
        if ((dirtyFlags & 0x180010L) != 0L) {
            BindingAdapters.setText(this.phoneInput, cvvText);
        }
        if ((dirtyFlags & 0x180400L) != 0L) {
            CompoundButton r2 = this.termsSwitch;
            // The checked state is applied only when it differs, so a rebind caused by the
            // switch's own change does not set it again.
            if (r2.isChecked() != saveCardChecked) {
                r2.setChecked(saveCardChecked);
            }
        }
        if ((dirtyFlags & 0x181000L) != 0L) {
            // One boolean drives both the switch and its helper text, so the two are always shown
            // or hidden together.
            VisibilityBindingAdapter.setVisible(this.termsSwitch, saveCardVisible);
            VisibilityBindingAdapter.setVisible(this.helperText, saveCardVisible);
        }
        if ((dirtyFlags & 0x180020L) != 0L) {
            // titleString is a string resource id read from getTitle.
            this.footerText.setText(titleString);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object localFieldObj) {
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData changed = (androidx.lifecycle.MutableLiveData) localFieldObj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 1: {
                androidx.lifecycle.LiveData changed = (androidx.lifecycle.LiveData) localFieldObj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 2: {
                androidx.lifecycle.MutableLiveData changed = (androidx.lifecycle.MutableLiveData) localFieldObj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 3: {
                androidx.lifecycle.LiveData changed = (androidx.lifecycle.LiveData) localFieldObj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 4: {
                androidx.lifecycle.MutableLiveData changed = (androidx.lifecycle.MutableLiveData) localFieldObj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 5: {
                LiveData changed = (LiveData) localFieldObj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x20L;
                }
                return true;
            }
            case 6: {
                LiveData changed = (LiveData) localFieldObj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x40L;
                }
                return true;
            }
            case 7: {
                androidx.lifecycle.MutableLiveData changed = (androidx.lifecycle.MutableLiveData) localFieldObj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x80L;
                }
                return true;
            }
            case 8: {
                androidx.lifecycle.LiveData changed = (androidx.lifecycle.LiveData) localFieldObj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x100L;
                }
                return true;
            }
            case 9: {
                androidx.lifecycle.MutableLiveData changed = (androidx.lifecycle.MutableLiveData) localFieldObj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x200L;
                }
                return true;
            }
            case 10: {
                androidx.lifecycle.MutableLiveData changed = (androidx.lifecycle.MutableLiveData) localFieldObj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x400L;
                }
                return true;
            }
            case 11: {
                androidx.lifecycle.MutableLiveData changed = (androidx.lifecycle.MutableLiveData) localFieldObj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x800L;
                }
                return true;
            }
            case 12: {
                LiveData changed = (LiveData) localFieldObj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 13: {
                LiveData changed = (LiveData) localFieldObj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x2000L;
                }
                return true;
            }
            case 14: {
                androidx.lifecycle.MutableLiveData changed = (androidx.lifecycle.MutableLiveData) localFieldObj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x4000L;
                }
                return true;
            }
            case 15: {
                androidx.lifecycle.LiveData changed = (androidx.lifecycle.LiveData) localFieldObj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x8000L;
                }
                return true;
            }
            case 16: {
                androidx.lifecycle.MutableLiveData changed = (androidx.lifecycle.MutableLiveData) localFieldObj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x10000L;
                }
                return true;
            }
            case 17: {
                LiveData changed = (LiveData) localFieldObj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x20000L;
                }
                return true;
            }
            case 18: {
                androidx.lifecycle.MutableLiveData changed = (androidx.lifecycle.MutableLiveData) localFieldObj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x40000L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(CreditCardFormViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final void perform() {
        BaseAddCardViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.submit();
        }
    }
}
