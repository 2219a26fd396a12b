/*
 * Binds a PaymentCard and a SetDefaultCardViewModel onto a card form that includes a
 * billing-address layout. Setters and LiveData callbacks only raise bits in dirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits and refreshes only the view groups
 * whose masks they hit. Bit 1 marks the processing LiveData, 2 the address binding, 4 the
 * button-state LiveData, 8 the card, 16 the view model and 32 a full invalidation. contentLayout
 * is kept in step throughout: it receives the card and shares invalidation, pending checks, the
 * lifecycle owner and execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import adapters.BindingAdapters;
import bindings.VisibilityBindingAdapter;
import app.payment2.CardType;
import app.payment2.PaymentCard;
import app.presentation.profile.SetDefaultCardViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.widget.ProgressButton;

public final class CardFormBinding2 extends PaymentFormBinding {
    /**
     * Declares that layout_billing_address is included under view slot 1 and that its binding is
     * stored in slot 9 of the mapped array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the mapped array so views without expressions are found by id; for
     * example R.id.toolbar lands in slot 10.
     */
    public static final SparseIntArray sViewsWithIds;
    public final TextView labelView;
    public final TextView hintView;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to bit 32,
     * which still meets every mask in executeBindings.
     */
    public long dirtyFlags = -1;

    static {
        IncludedLayouts includes = new IncludedLayouts(16);
        sIncludes = includes;
        includes.setIncludes(1, new String[]{"layout_billing_address"}, new int[]{9}, new int[]{R.layout.layout_billing_address});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 10);
        sparseIntArray.put(R.id.title, 11);
        sparseIntArray.put(R.id.cardholderName, 12);
        sparseIntArray.put(R.id.cardNumber, 13);
        sparseIntArray.put(R.id.expiryDate, 14);
        sparseIntArray.put(R.id.isDefaultContainer, 15);
    }

    public CardFormBinding2(View view, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and returns 16 slots, holding the views and the
        // included binding, which the private constructor casts by index.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    private CardFormBinding2(View view, DataBindingComponent bindingComponent, Object[] objects) {
        super(bindingComponent, view,
                (AddressBindingBase) objects[9],
                (TextInputEditText) objects[3],
                (TextInputEditText) objects[2],
                (ConstraintLayout) objects[1],
                (ProgressButton) objects[8],
                (TextInputEditText) objects[4],
                (RelativeLayout) objects[15],
                (Switch) objects[5],
                (TextView) objects[11],
                (Toolbar) objects[10]
        );

        inputEditTextEmail.setTag(null);
        inputEditTextPhone.setTag(null);
        rootLayout.setTag(null);
        submitButton.setTag(null);
        nameInput.setTag(null);
        toggleSwitch.setTag(null);

        LinearLayout linearLayout = (LinearLayout) objects[0];
        linearLayout.setTag(null);

        labelView = (TextView) objects[6];
        labelView.setTag(null);
        hintView = (TextView) objects[7];
        hintView.setTag(null);

        // Stores this binding on the root view so it can be looked up from there, then forces the
        // first full bind.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        Boolean defaultFlag = null;
        long dirtyFlags;

        // Taking and clearing the flags under the lock means bits set by a setter or LiveData
        // callback during this pass survive for the next one instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        PaymentCard paymentCard = this.formViewModel;
        SetDefaultCardViewModel setDefaultCardViewModel = this.summaryViewModel;

        boolean isDefault = false;
        String cardExpiration = null;
        String nameOnCard = null;
        String cardNumber = null;
        int cardTypeDrawableRes = 0;
        // Mask 40 is bits 8 and 32, so the card is re-read only when it was replaced or everything
        // was invalidated. A null card leaves the texts null, the icon id 0 and isDefault false,
        // since safeUnbox turns null into false.
        if ((dirtyFlags & 40L) != 0) {
            if (paymentCard != null) {
                cardExpiration = paymentCard.getExpireDate();
                defaultFlag = paymentCard.isDefault();
                nameOnCard = paymentCard.getNameOnCard();
                cardNumber = paymentCard.getCreditCardNumber();
                CardType cardType = paymentCard.getCardType();
                if (cardType != null) {
                    cardTypeDrawableRes = cardType.getIcon();
                }
            }
            isDefault = safeUnbox(defaultFlag);
        }

        ProgressButton.ButtonState buttonState = null;
        boolean isProcessing = false;
        // Mask 53 is bits 1, 4, 16 and 32. Setting only the card gives dirtyFlags 8, which skips
        // this block, so the LiveData values are neither re-read nor re-registered.
        if ((dirtyFlags & 53L) != 0) {
            if ((dirtyFlags & 49L) != 0) {
                // updateLiveDataRegistration ties this LiveData to local field 0, so its changes
                // come back through onFieldChange as bit 1. Passing null when the view model is
                // absent drops any earlier observer.
                LiveData<Boolean> isProcessingLiveData = setDefaultCardViewModel != null ? setDefaultCardViewModel.isProcessing() : null;
                updateLiveDataRegistration(0, isProcessingLiveData);
                defaultFlag = isProcessingLiveData != null ? (Boolean) isProcessingLiveData.getValue() : null;
                isProcessing = safeUnbox(defaultFlag);
            }
            if ((dirtyFlags & 52L) != 0) {
                LiveData<ProgressButton.ButtonState> buttonStateLiveData = setDefaultCardViewModel != null ? setDefaultCardViewModel.getButtonState() : null;
                updateLiveDataRegistration(2, buttonStateLiveData);
                buttonState = buttonStateLiveData != null ? buttonStateLiveData.getValue() : null;
            }
        }

        if ((dirtyFlags & 40L) != 0) {
            contentLayout.setFormData(paymentCard);
            BindingAdapters.setText(inputEditTextEmail, cardNumber);
            TextView editText = inputEditTextEmail;
            // An icon id of 0 puts no start drawable on the field, which is what a missing card or
            // card type produces.
            editText.setCompoundDrawablesRelativeWithIntrinsicBounds(cardTypeDrawableRes, 0, 0, 0);
            BindingAdapters.setText(inputEditTextPhone, nameOnCard);
            BindingAdapters.setText(nameInput, cardExpiration);
            // When the card is the default, the switch and labelView are hidden and hintView is
            // shown; otherwise the reverse.
            VisibilityBindingAdapter.goneIf(toggleSwitch, isDefault);
            VisibilityBindingAdapter.goneIf(labelView, isDefault);
            VisibilityBindingAdapter.visibleIf(hintView, isDefault);
        }
        if ((dirtyFlags & 49L) != 0) {
            VisibilityBindingAdapter.visibleIf(submitButton, isProcessing);
        }
        if ((dirtyFlags & 52L) != 0) {
            submitButton.setState(buttonState);
        }
        // Runs on every pass, whatever the bits, so pending work in contentLayout is flushed
        // together with this binding.
        contentLayout.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone meets every mask in executeBindings, so all views refresh;
            // contentLayout is invalidated as well so it redraws with them.
            dirtyFlags = 32L;
        }
        contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local field ids match the registration slots: 0 is the processing LiveData, 2 the
        // button-state LiveData, and 1 goes to onChangeAddress. Returning true makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeButtonVisible((LiveData) object, fieldId);
            case 1:
                return onChangeAddress((AddressBindingBase) object, fieldId);
            case 2:
                return onChangeButtonState((LiveData<ProgressButton.ButtonState>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeButtonState(LiveData<ProgressButton.ButtonState> liveData, int fieldId) {
        // Only fieldId 0 is accepted; any other id returns false and leaves the flags alone, so no
        // rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeAddress(AddressBindingBase addressBindingBase, int fieldId) {
        // Bit 2 is in none of the masks of executeBindings, so this change only leads to a pass
        // that ends by executing contentLayout.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeButtonVisible(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setFormViewModel(PaymentCard paymentCard) {
        this.formViewModel = paymentCard;
        synchronized (this) {
            // Bit 8 reaches only the mask-40 block, so replacing the card refreshes the card views
            // without touching the LiveData registrations.
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }


    @Override
    public final void setSummaryViewModel(SetDefaultCardViewModel setDefaultCardViewModel) {
        this.summaryViewModel = setDefaultCardViewModel;
        synchronized (this) {
            // Bit 16 is in masks 49, 52 and 53, so a new view model re-registers both LiveData
            // sources; it is not in mask 40, so the card views stay as they are.
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }
}
