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

import app.adapters.VisibilityBindingAdapter;
import app.payment2.CardType;
import app.payment2.PaymentCard;
import app.presentation.profile.SetDefaultCardViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.widget.ProgressButton;

public final class CardFormBinding2 extends PaymentFormBinding {
    public static final ViewDataBinding.e_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final TextView labelView;
    public final TextView hintView;

    public long dirtyFlags = -1;

    static {
        e_2 includes = new e_2(16);
        sIncludes = includes;
        includes.a(1, new int[]{9}, new int[]{R.layout.layout_billing_address}, new String[]{"layout_billing_address"});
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
        this(view, bindingComponent, ViewDataBinding.S0(bindingComponent, view, 16, sIncludes, sViewsWithIds));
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
        ViewDataBinding binding = contentLayout;
        if (binding != null) {
            binding.K = this;
        }

        emailField.setTag(null);
        phoneField.setTag(null);
        rootConstraint.setTag(null);
        submitButton.setTag(null);
        nameField.setTag(null);
        isDefaultSwitch.setTag(null);

        LinearLayout linearLayout = (LinearLayout) objects[0];
        linearLayout.setTag(null);

        labelView = (TextView) objects[6];
        labelView.setTag(null);
        hintView = (TextView) objects[7];
        hintView.setTag(null);

        view.setTag(R.id.dataBinding, this);
        Q0();
    }

    @Override
    public final void L0() {
        Boolean defaultFlag = null;
        long dirtyFlags;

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
        if ((dirtyFlags & 40L) != 0) {
            if (paymentCard != null) {
                cardExpiration = paymentCard.expiry;
                defaultFlag = paymentCard.isDefault;
                nameOnCard = paymentCard.holderName;
                cardNumber = paymentCard.number;
                CardType cardType = paymentCard.type;
                if (cardType != null) {
                    cardTypeDrawableRes = cardType.getIconRes();
                }
            }
            isDefault = X0(defaultFlag);
        }

        ProgressButton.ButtonState buttonState = null;
        boolean isProcessing = false;
        if ((dirtyFlags & 53L) != 0) {
            if ((dirtyFlags & 49L) != 0) {
                LiveData<Boolean> isProcessingLiveData = setDefaultCardViewModel != null ? setDefaultCardViewModel.buttonVisible : null;
                Z0(0, isProcessingLiveData);
                defaultFlag = isProcessingLiveData != null ? (Boolean) isProcessingLiveData.getValue() : null;
                isProcessing = X0(defaultFlag);
            }
            if ((dirtyFlags & 52L) != 0) {
                LiveData<ProgressButton.ButtonState> buttonStateLiveData = setDefaultCardViewModel != null ? setDefaultCardViewModel.buttonState : null;
                Z0(2, buttonStateLiveData);
                buttonState = buttonStateLiveData != null ? buttonStateLiveData.getValue() : null;
            }
        }

        if ((dirtyFlags & 40L) != 0) {
            contentLayout.setPaymentCard(paymentCard);
            f3.d_2.b(emailField, cardNumber);
            TextView editText = emailField;
            lq.j_2.f(editText, "<this>");
            editText.setCompoundDrawablesRelativeWithIntrinsicBounds(cardTypeDrawableRes, 0, 0, 0);
            f3.d_2.b(phoneField, nameOnCard);
            f3.d_2.b(nameField, cardExpiration);
            VisibilityBindingAdapter.goneIf(isDefaultSwitch, isDefault);
            VisibilityBindingAdapter.goneIf(labelView, isDefault);
            VisibilityBindingAdapter.visibleIf(hintView, isDefault);
        }
        if ((dirtyFlags & 49L) != 0) {
            VisibilityBindingAdapter.visibleIf(submitButton, isProcessing);
        }
        if ((dirtyFlags & 52L) != 0) {
            submitButton.setState(buttonState);
        }
        contentLayout.M0();
    }

    @Override
    public final boolean O0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (contentLayout.O0()) {
            return true;
        }
        return false;
    }

    @Override
    public final void Q0() {
        synchronized (this) {
            dirtyFlags = 32L;
        }
        contentLayout.Q0();
        V0();
    }

    @Override
    public final boolean T0(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeButtonVisible((androidx.lifecycle.j0_2) object, fieldId);
            case 1:
                return onChangeAddress((AddressBindingBase) object, fieldId);
            case 2:
                return onChangeButtonState((LiveData<ProgressButton.ButtonState>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeButtonState(LiveData<ProgressButton.ButtonState> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeAddress(AddressBindingBase addressBindingBase, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeButtonVisible(androidx.lifecycle.j0_2 liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void Y0(LifecycleOwner lifecycleOwner) {
        super.Y0(lifecycleOwner);
        contentLayout.Y0(lifecycleOwner);
    }

    @Override
    public final void setFormViewModel(PaymentCard paymentCard) {
        this.formViewModel = paymentCard;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        f0(9);
        V0();
    }


    @Override
    public final void setSummaryViewModel(SetDefaultCardViewModel setDefaultCardViewModel) {
        this.summaryViewModel = setDefaultCardViewModel;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        f0(49);
        V0();
    }
}
