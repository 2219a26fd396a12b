/*
 * Binds the add-card form to a CreditCardFormViewModel and forwards its state to the included
 * card-fields binding and the continue button. The constructor maps the inflated views, wires the
 * continue button's click adapter and schedules a full rebind. LiveData and child-binding changes
 * arrive through onFieldChange, which only sets bits in mDirtyFlags. executeBindings later takes
 * and clears those bits under the lock and re-reads only the view-model values whose bits are set.
 * A click on the continue button ends in handleClick, which calls submit on the current view
 * model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.callbacks.ClickAdapter;
import app.cardentry.CreditCardFormViewModel;

import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.onboarding.creditcard.BaseAddCardViewModel;
import com.evnoto.openpay.presentation.utils.FieldValidator;
import com.evnoto.openpay.presentation.widget.ProgressButton;

public final class AddCardBinding2 extends AbstractSettingsBinding implements ClickAdapter.ClickAction {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 16; every
     * read and write in this class happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    /**
     * Listener for the continue button; this binding is passed as its ClickAction with id 1, and
     * it is attached only during a full rebind.
     */
    public final ClickAdapter mboundView2;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includedLayouts;
        // Slot 1 (the RelativeLayout) includes layout_address_edit, and its binding is stored at
        // slot 3 of the mapped array, which the private constructor casts to CardFieldsBinding.
        includedLayouts.setIncludes(1, new String[]{"layout_address_edit"}, new int[]{3}, new int[]{R.layout.layout_address_edit});
        // Views with ids but no binding expressions get fixed slots 4 to 6, which feed the title,
        // label and switch arguments of the super constructor.
        sViewsWithIds.put(R.id.titleTextView, 4);
        sViewsWithIds.put(R.id.sameAsResidentialText, 5);
        sViewsWithIds.put(R.id.sameAsResidentialSwitch, 6);
    }

    public AddCardBinding2(View view, DataBindingComponent bindingComponent) {
        // Seven slots: 0 root ScrollView, 1 RelativeLayout, 2 continue button, 3 included card
        // fields, 4 to 6 the id-mapped views.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private AddCardBinding2(View view, DataBindingComponent bindingComponent, Object[] mapBindings) {
        super(bindingComponent, view, (CardFieldsBinding) mapBindings[3], (ProgressButton) mapBindings[2], (Switch) mapBindings[6], (TextView) mapBindings[5], (TextView) mapBindings[4]);
        // Clearing the binding tags on the bound views, and then tagging the root with this
        // binding, lets the binding be found again from its root view.
        this.continueButton.setTag((Object) null);
        ScrollView scrollView = (ScrollView) mapBindings[0];
        scrollView.setTag((Object) null);
        RelativeLayout relativeLayout = (RelativeLayout) mapBindings[1];
        relativeLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.mboundView2 = new ClickAdapter(this, 1);
        // Runs last, so the first rebind sees every field already assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because the full-rebind bit 16 already covers any
            // partial bits that were pending.
            this.mDirtyFlags = 16;
        }
        // The included card-fields binding is invalidated as well, so a full rebind also refreshes
        // the nested layout.
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings ends by
        // flushing that binding.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Ids 0 and 2 match the slots passed to updateLiveDataRegistration in executeBindings.
        // Returning true makes the framework schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelButtonState((LiveData) object, fieldId);
            case 1:
                return onChangeHeaderBinding((CardFieldsBinding) object, fieldId);
            case 2:
                return onChangeViewModelInProgress((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelButtonState(LiveData<ProgressButton.ButtonState> liveData, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Any other id returns false and leaves the flags
        // unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeHeaderBinding(CardFieldsBinding cardFieldsBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelInProgress(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding's LiveData observers follow the same lifecycle as this
        // one.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(CreditCardFormViewModel creditCardFormViewModel) {
        // The field is assigned before the dirty bit is set, so the scheduled rebind reads the new
        // model.
        this.mViewModel = creditCardFormViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    // Dirty bits: 1 button state, 2 included fields, 4 in progress, 8 view model, 16 full rebind.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a snapshot and zeroing under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CreditCardFormViewModel viewModel = this.mViewModel;
        ProgressButton.ButtonState buttonState;
        FieldValidator cardNumberRule;
        FieldValidator cvvRule;
        FieldValidator zipCodeRule;
        FieldValidator nameRule;
        Boolean inProgress;
        FieldValidator expiryRule;
        // Skips all view-model reads when only bit 2 (an included-fields change) is set: 2 & 0x1d
        // is 0, so every local stays null and only the final flush of the included binding does
        // work.
        if ((0x1dL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData buttonStateData;
                if (viewModel != null) {
                    buttonStateData = viewModel.getButtonState();
                } else {
                    buttonStateData = null;
                }
                // Moves observer slot 0 onto whichever button-state LiveData the current model
                // exposes, so its later changes come back through onFieldChange case 0. With no
                // model, null is registered.
                updateLiveDataRegistration(0, buttonStateData);
                if (buttonStateData != null) {
                    buttonState = (ProgressButton.ButtonState) buttonStateData.getValue();
                } else {
                    buttonState = null;
                }
            } else {
                buttonState = null;
            }
            // Rules are read only when the model changed (8) or on a full rebind (16). With a null
            // model the null rules are still pushed below.
            if ((dirtyFlags & 0x18L) != 0L && viewModel != null) {
                cardNumberRule = viewModel.getCardNumberRule();
                cvvRule = viewModel.getCvvRule();
                expiryRule = viewModel.getExpiryRule();
                // the second address line, and the state picked in the drop-down
                zipCodeRule = viewModel.getNameRule();
                nameRule = viewModel.getStateValidator();
            } else {
                zipCodeRule = null;
                nameRule = null;
                expiryRule = null;
                cardNumberRule = null;
                cvvRule = null;
            }
            // In-progress is re-read on its own change (4) as well as on a model change or a full
            // rebind. For flags 4, 0x1c & 4 is 4.
            if ((dirtyFlags & 0x1cL) != 0L) {
                LiveData inProgressData;
                if (viewModel != null) {
                    inProgressData = viewModel.getInProgress();
                } else {
                    inProgressData = null;
                }
                updateLiveDataRegistration(2, inProgressData);
                if (inProgressData != null) {
                    inProgress = (Boolean) inProgressData.getValue();
                } else {
                    inProgress = null;
                }
            } else {
                inProgress = null;
            }
        } else {
            expiryRule = null;
            buttonState = null;
            zipCodeRule = null;
            nameRule = null;
            inProgress = null;
            cardNumberRule = null;
            cvvRule = null;
        }
        if ((0x1cL & dirtyFlags) != 0L) {
            this.headerBinding.setIsValid(inProgress);
        }
        // Suppose only the button state changed (flags 1). The rule locals are null, but 0x18 & 1
        // is 0, so those nulls never reach the included binding.
        if ((0x18L & dirtyFlags) != 0L) {
            this.headerBinding.setCardNumberState(cardNumberRule);
            this.headerBinding.setCvvState(cvvRule);
            this.headerBinding.setExpiryDateState(expiryRule);
            this.headerBinding.setHolderNameState(nameRule);
            this.headerBinding.setZipCodeState(zipCodeRule);
        }
        if ((0x10L & dirtyFlags) != 0L) {
            // The adapter instance never changes, so it is attached only on a full rebind.
            this.continueButton.setOnClickListener(this.mboundView2);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            this.continueButton.setState(buttonState);
        }
        // Runs on every pass, so a change that set only bit 2 is still applied to the nested
        // views.
        this.headerBinding.executePendingBindings();
    }

    @Override
    public final void handleClick() {
        BaseAddCardViewModel viewModel = this.mViewModel;
        // With no view model set, a click does nothing instead of dereferencing null.
        boolean flag = false;
        if (viewModel != null) {
            flag = true;
        }
        if (flag) {
            viewModel.submit();
        }
    }
}
