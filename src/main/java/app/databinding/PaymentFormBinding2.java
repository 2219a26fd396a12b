/*
 * Binds a change-password view model to a form with three text inputs, three input layouts and a
 * progress button. Each LiveData the model exposes is observed under its own local id.
 * onFieldChange turns a change into a dirty bit, and executeBindings takes and clears the bits,
 * rereads only the affected values and pushes them into the views. Typed text flows back the other
 * way through three inverse listeners, each writing into the matching FieldValidator.input. A
 * button click reaches the model through handleClick, and setViewModel and invalidateAll both
 * schedule a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import adapters.BindingAdapters;
import app.callbacks.ClickAdapter;
import app.presentation.profile.ChangePasswordViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.utils.FieldValidator;
import com.evnoto.openpay.presentation.widget.ProgressButton;


/**
 * Dirty bits: 1 newPassword.error, 2 confirmPassword.touched, 4 buttonState, 8
 * currentPassword.input, 16 confirmPassword.input, 32 currentPassword.error, 64
 * newPassword.touched, 128 currentPassword.touched, 256 confirmPassword.error, 512
 * newPassword.input, 1024 the view model itself, 2048 full rebind. Each bit below 1024 equals 1
 * shifted left by the local id that executeBindings passes to updateLiveDataRegistration for that
 * LiveData.
 */
public final class PaymentFormBinding2 extends BaseBillingFormBinding implements ClickAdapter.ClickAction {
    // Views that carry an id but no binding expression
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Single click handler for updateButton, built in the constructor with this binding as its
     * action and the id 1.
     */
    public final ClickAdapter mCallback;
    /**
     * The inverse listeners are created once per binding. They are attached to the text fields
     * only when bit 2048 is set, so a partial rebind leaves the watchers untouched.
     */
    public PaymentFormBinding2.FirstFieldListener firstFieldListener = new PaymentFormBinding2.FirstFieldListener();
    public PaymentFormBinding2.SecondFieldListener secondFieldListener = new PaymentFormBinding2.SecondFieldListener();
    public PaymentFormBinding2.ThirdFieldListener thirdFieldListener = new PaymentFormBinding2.ThirdFieldListener();
    /**
     * Every read and write of this field holds the lock on this. It starts at -1, but the
     * constructor's invalidateAll overwrites it with 2048 before any rebind.
     */
    public long mDirtyFlags = -1L;
    /**
     * firstLayout gets currentPassword's error, touched flag and validator. secondLayout gets
     * newPassword's error and touched flag, and thirdLayout gets confirmPassword's, both with a
     * null validator.
     */
    public final TextInputLayout firstLayout;
    public final TextInputLayout secondLayout;
    public final TextInputLayout thirdLayout;

    static {
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.textViewTitle, 9);
        sViewsWithIds.put(R.id.textViewCardTitle, 10);
    }

    /**
     * Fills an 11-slot array from the inflated view tree and hands it to the private constructor;
     * the count must cover the highest slot read there, 10.
     */
    public PaymentFormBinding2(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }

    private PaymentFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // cardNumberField, cardholderField, expiryField and updateButton, used throughout below,
        // are inherited fields set up by this superclass call from these slots.
        super(bindingComponent, root, (TextInputEditText)bindings[6], (TextInputEditText)bindings[2], (TextInputEditText)bindings[4], (TextView)bindings[10], (TextView)bindings[9], (Toolbar)bindings[8], (ProgressButton)bindings[7]);
        // mapBindings has already located the views, so their tags are cleared here.
        this.cardNumberField.setTag((Object)null);
        this.cardholderField.setTag((Object)null);
        this.expiryField.setTag((Object)null);
        ScrollView rootLayout = (ScrollView)bindings[0];
        rootLayout.setTag((Object)null);
        this.firstLayout = (TextInputLayout)bindings[1];
        this.firstLayout.setTag((Object)null);
        this.secondLayout = (TextInputLayout)bindings[3];
        this.secondLayout.setTag((Object)null);
        this.thirdLayout = (TextInputLayout)bindings[5];
        this.thirdLayout.setTag((Object)null);
        this.updateButton.setTag((Object)null);
        // Storing the binding in the root view's dataBinding tag lets it be looked up again from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // mCallback is created before invalidateAll so it is in place when the first full rebind
        // sets it as the button's click listener.
        this.mCallback = new ClickAdapter(this, 1);
        // Sets only bit 2048, which is part of every mask in executeBindings, so the first pass
        // writes every view and registers every LiveData.
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a change arriving during the pass sets
        // a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ChangePasswordViewModel viewModel = this.viewModel;
        MutableLiveData<Boolean> confirmTouched;
        String confirmInput;
        MediatorLiveData<Integer> confirmError;
        ProgressButton.ButtonState buttonState;
        MediatorLiveData<Integer> newError;
        MutableLiveData<Boolean> newTouched;
        String newInput;
        kotlin.jvm.functions.Function1<String, Boolean> currentValidation;
        MutableLiveData<Boolean> currentTouched;
        String currentInput;
        MediatorLiveData<Integer> currentError;
        // Example: if only confirmPassword.input changed, dirtyFlags is 16. Both 16 & 4095 and 16
        // & 3346 pass, only the 3088 branch reads a value, and below only cardNumberField's text
        // is rewritten, because 16 misses every other mask.
        if ((4095L & dirtyFlags) != 0L) {
            // 3346 is bits 2, 16 and 256 plus 1024 and 2048: any confirmPassword LiveData change,
            // a new view model or a full rebind.
            if ((dirtyFlags & 3346L) != 0L) {
                FieldValidator confirmPassword;
                // A null view model gives null for every LiveData here. Passing null to
                // updateLiveDataRegistration drops the observer previously held under that id.
                if (viewModel != null) {
                    confirmPassword = viewModel.confirmPassword;
                } else {
                    confirmPassword = null;
                }

                if ((dirtyFlags & 3074L) != 0L) {
                    if (confirmPassword != null) {
                        confirmTouched = confirmPassword.touched;
                    } else {
                        confirmTouched = null;
                    }

                    // Registering again on every pass keeps the observer on whichever LiveData the
                    // current model holds; its changes return through onFieldChange as local id 1.
                    this.updateLiveDataRegistration(1, confirmTouched);
                    if (confirmTouched != null) {
                        Boolean touched = confirmTouched.getValue();
                    }
                } else {
                    confirmTouched = null;
                }

                if ((dirtyFlags & 3088L) != 0L) {
                    LiveData input;
                    if (confirmPassword != null) {
                        input = confirmPassword.input;
                    } else {
                        input = null;
                    }

                    this.updateLiveDataRegistration(4, input);
                    if (input != null) {
                        confirmInput = (String)input.getValue();
                    } else {
                        confirmInput = null;
                    }
                } else {
                    confirmInput = null;
                }

                if ((dirtyFlags & 3328L) != 0L) {
                    if (confirmPassword != null) {
                        confirmError = confirmPassword.error;
                    } else {
                        confirmError = null;
                    }

                    this.updateLiveDataRegistration(8, confirmError);
                    if (confirmError != null) {
                        Integer error = confirmError.getValue();
                    }
                } else {
                    confirmError = null;
                }
            } else {
                confirmError = null;
                confirmInput = null;
                confirmTouched = null;
            }

            // 3076 covers the buttonState LiveData (bit 4), a new view model or a full rebind.
            if ((dirtyFlags & 3076L) != 0L) {
                LiveData buttonStateData;
                if (viewModel != null) {
                    buttonStateData = viewModel.buttonState;
                } else {
                    buttonStateData = null;
                }

                this.updateLiveDataRegistration(2, buttonStateData);
                if (buttonStateData != null) {
                    // A missing model, a missing LiveData or a null value all leave buttonState
                    // null, and that null is handed to setState below.
                    buttonState = (ProgressButton.ButtonState)buttonStateData.getValue();
                } else {
                    buttonState = null;
                }
            } else {
                buttonState = null;
            }

            // 3649 covers newPassword's error (1), touched (64) and input (512) plus bits 1024 and
            // 2048.
            if ((3649L & dirtyFlags) != 0L) {
                FieldValidator newPassword;
                if (viewModel != null) {
                    newPassword = viewModel.newPassword;
                } else {
                    newPassword = null;
                }

                if ((dirtyFlags & 3073L) != 0L) {
                    if (newPassword != null) {
                        newError = newPassword.error;
                    } else {
                        newError = null;
                    }

                    this.updateLiveDataRegistration(0, newError);
                    if (newError != null) {
                        Integer error = newError.getValue();
                    }
                } else {
                    newError = null;
                }

                if ((dirtyFlags & 3136L) != 0L) {
                    if (newPassword != null) {
                        newTouched = newPassword.touched;
                    } else {
                        newTouched = null;
                    }

                    this.updateLiveDataRegistration(6, newTouched);
                    if (newTouched != null) {
                        Boolean touched = newTouched.getValue();
                    }
                } else {
                    newTouched = null;
                }

                if ((dirtyFlags & 3584L) != 0L) {
                    LiveData input;
                    if (newPassword != null) {
                        input = newPassword.input;
                    } else {
                        input = null;
                    }

                    this.updateLiveDataRegistration(9, input);
                    if (input != null) {
                        newInput = (String)input.getValue();
                    } else {
                        newInput = null;
                    }
                } else {
                    newInput = null;
                }
            } else {
                newTouched = null;
                newInput = null;
                newError = null;
            }

            // 3240 covers currentPassword's input (8), error (32) and touched (128) plus bits 1024
            // and 2048.
            if ((3240L & dirtyFlags) != 0L) {
                FieldValidator currentPassword;
                if (viewModel != null) {
                    currentPassword = viewModel.currentPassword;
                } else {
                    currentPassword = null;
                }

                // The validator function is read under the touched mask 3200. It is not observed
                // itself, so it is refreshed only when currentPassword.touched changes, the model
                // changes or a full rebind runs.
                if ((dirtyFlags & 3200L) != 0L) {
                    if (currentPassword != null) {
                        currentValidation = currentPassword.validator;
                        currentTouched = currentPassword.touched;
                    } else {
                        currentTouched = null;
                        currentValidation = null;
                    }

                    this.updateLiveDataRegistration(7, currentTouched);
                    if (currentTouched != null) {
                        Boolean touched = currentTouched.getValue();
                    }
                } else {
                    currentTouched = null;
                    currentValidation = null;
                }

                if ((dirtyFlags & 3080L) != 0L) {
                    LiveData input;
                    if (currentPassword != null) {
                        input = currentPassword.input;
                    } else {
                        input = null;
                    }

                    this.updateLiveDataRegistration(3, input);
                    if (input != null) {
                        currentInput = (String)input.getValue();
                    } else {
                        currentInput = null;
                    }
                } else {
                    currentInput = null;
                }

                if ((dirtyFlags & 3104L) != 0L) {
                    if (currentPassword != null) {
                        currentError = currentPassword.error;
                    } else {
                        currentError = null;
                    }

                    this.updateLiveDataRegistration(5, currentError);
                    if (currentError != null) {
                        Integer error = currentError.getValue();
                    }
                } else {
                    currentError = null;
                }
            } else {
                currentError = null;
                currentInput = null;
                currentTouched = null;
                currentValidation = null;
            }
        } else {
            currentError = null;
            currentInput = null;
            confirmError = null;
            currentTouched = null;
            confirmInput = null;
            buttonState = null;
            newTouched = null;
            confirmTouched = null;
            newInput = null;
            newError = null;
            currentValidation = null;
        }

        // Each write below is gated by the same mask that read its value, so a view is touched
        // only when its source changed; null values are passed on unchanged.
        if ((dirtyFlags & 3088L) != 0L) {
            // cardNumberField shows confirmPassword.input, cardholderField shows
            // currentPassword.input and expiryField shows newPassword.input; the inverse listeners
            // use the same pairing.
            BindingAdapters.setText(this.cardNumberField, confirmInput);
        }

        // Listeners are attached only on a full rebind
        if ((2048L & dirtyFlags) != 0L) {
            BindingAdapters.setTextWatcher(this.cardNumberField, this.firstFieldListener);
            BindingAdapters.setTextWatcher(this.cardholderField, this.secondFieldListener);
            BindingAdapters.setTextWatcher(this.expiryField, this.thirdFieldListener);
            // The click listener is also set only under bit 2048, which only invalidateAll sets,
            // so it is not set again on ordinary value changes.
            this.updateButton.setOnClickListener(this.mCallback);
        }

        if ((3080L & dirtyFlags) != 0L) {
            BindingAdapters.setText(this.cardholderField, currentInput);
        }

        if ((3584L & dirtyFlags) != 0L) {
            BindingAdapters.setText(this.expiryField, newInput);
        }

        if ((dirtyFlags & 3104L) != 0L) {
            BindingAdapters.setError(this.firstLayout, currentError);
        }

        if ((dirtyFlags & 3200L) != 0L) {
            // Only firstLayout is given a validator function; the other two layouts receive null
            // for it.
            BindingAdapters.setValidation(this.firstLayout, currentTouched, currentValidation);
        }

        if ((dirtyFlags & 3073L) != 0L) {
            BindingAdapters.setError(this.secondLayout, newError);
        }

        if ((dirtyFlags & 3136L) != 0L) {
            BindingAdapters.setValidation(this.secondLayout, newTouched, null);
        }

        if ((dirtyFlags & 3328L) != 0L) {
            BindingAdapters.setError(this.thirdLayout, confirmError);
        }

        if ((3074L & dirtyFlags) != 0L) {
            BindingAdapters.setValidation(this.thirdLayout, confirmTouched, null);
        }

        if ((dirtyFlags & 3076L) != 0L) {
            this.updateButton.setState(buttonState);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any dirty bit is set, including the gap between a setter marking its bit and
        // the rebind it requests.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 2048 alone already opens every branch, so any
            // other pending bits add nothing.
            this.mDirtyFlags = 2048L;
        }

        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = true;
        // Local ids 0 to 9 map to dirty bits 1 << id. Only fieldId 0, a change of the observed
        // value itself, marks a bit and returns true. Example: an update to newPassword.input
        // arrives as local id 9 and sets 512.
        switch (localFieldId) {
        case 0: {
            MediatorLiveData data = (MediatorLiveData)object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
            } else {
                // Any other field id is ignored and reported as no change, so no rebind follows.
                changed = false;
            }

            return changed;
        }
        case 1: {
            MutableLiveData data = (MutableLiveData)object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
            } else {
                changed = false;
            }

            return changed;
        }
        case 2: {
            LiveData data = (LiveData)object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
            } else {
                changed = false;
            }

            return changed;
        }
        case 3: {
            MutableLiveData data = (MutableLiveData)object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
            } else {
                changed = false;
            }

            return changed;
        }
        case 4: {
            MutableLiveData data = (MutableLiveData)object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                }
            } else {
                changed = false;
            }

            return changed;
        }
        case 5: {
            MediatorLiveData data = (MediatorLiveData)object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 32L;
                }
            } else {
                changed = false;
            }

            return changed;
        }
        case 6: {
            MutableLiveData data = (MutableLiveData)object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 64L;
                }
            } else {
                changed = false;
            }

            return changed;
        }
        case 7: {
            MutableLiveData data = (MutableLiveData)object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 128L;
                }
            } else {
                changed = false;
            }

            return changed;
        }
        case 8: {
            MediatorLiveData data = (MediatorLiveData)object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 256L;
                }
            } else {
                changed = false;
            }

            return changed;
        }
        case 9: {
            MutableLiveData data = (MutableLiveData)object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 512L;
                }
            } else {
                changed = false;
            }

            return changed;
        }
        // executeBindings never registers ids outside 0 to 9, and they are reported unchanged.
        default:
            return false;
        }
    }

    @Override
    public final void setViewModel(ChangePasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1024 is in every read mask, so the next pass rereads and registers again all ten
            // LiveData from the new model; 49 is the property id sent to property-change
            // listeners.
            this.mDirtyFlags |= 1024L;
        }

        this.notifyPropertyChanged(49);
        this.requestRebind();
    }

    @Override
    public final void handleClick() {
        ChangePasswordViewModel viewModel = this.viewModel;
        boolean hasViewModel = false;
        if (viewModel != null) {
            hasViewModel = true;
        }

        if (hasViewModel) {
            viewModel.submitChange();
        }

    }

    /**
     * Copies cardNumberField's text into viewModel.confirmPassword.input; if the model, its
     * confirmPassword or that input is null, the edit is not stored. Setting the value notifies
     * the observer held under id 4, which marks bit 16 and leads to a pass that writes the text
     * back into the field.
     */
    public class FirstFieldListener implements InverseBindingListener {
        @Override
        public final void onChange() {
            String text = BindingAdapters.getText(PaymentFormBinding2.this.cardNumberField);
            ChangePasswordViewModel viewModel = PaymentFormBinding2.this.viewModel;
            boolean present = false;
            if (viewModel != null) {
                present = true;
            } else {
                present = false;
            }

            if (present) {
                FieldValidator field = viewModel.confirmPassword;
                if (field != null) {
                    present = true;
                } else {
                    present = false;
                }

                if (present) {
                    MutableLiveData<String> input = field.input;
                    if (input != null) {
                        present = true;
                    } else {
                        present = false;
                    }

                    if (present) {
                        // LiveData.setValue must run on the main thread, which is where
                        // text-change callbacks arrive.
                        input.setValue(text);
                    }
                }
            }

        }
    }

    /**
     * Same chain for cardholderField into currentPassword.input, observed as id 3 with bit 8.
     */
    public class SecondFieldListener implements InverseBindingListener {
        @Override
        public final void onChange() {
            String text = BindingAdapters.getText(PaymentFormBinding2.this.cardholderField);
            ChangePasswordViewModel viewModel = PaymentFormBinding2.this.viewModel;
            boolean present = false;
            if (viewModel != null) {
                present = true;
            } else {
                present = false;
            }

            if (present) {
                FieldValidator field = viewModel.currentPassword;
                if (field != null) {
                    present = true;
                } else {
                    present = false;
                }

                if (present) {
                    MutableLiveData<String> input = field.input;
                    if (input != null) {
                        present = true;
                    } else {
                        present = false;
                    }

                    if (present) {
                        input.setValue(text);
                    }
                }
            }

        }
    }

    /**
     * Same chain for expiryField into newPassword.input, observed as id 9 with bit 512.
     */
    public class ThirdFieldListener implements InverseBindingListener {
        @Override
        public final void onChange() {
            String text = BindingAdapters.getText(PaymentFormBinding2.this.expiryField);
            ChangePasswordViewModel viewModel = PaymentFormBinding2.this.viewModel;
            boolean present = false;
            if (viewModel != null) {
                present = true;
            } else {
                present = false;
            }

            if (present) {
                FieldValidator field = viewModel.newPassword;
                if (field != null) {
                    present = true;
                } else {
                    present = false;
                }

                if (present) {
                    MutableLiveData<String> input = field.input;
                    if (input != null) {
                        present = true;
                    } else {
                        present = false;
                    }

                    if (present) {
                        input.setValue(text);
                    }
                }
            }

        }
    }
}
