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
    public long mDirtyFlags = -1L;
    public final ClickAdapter mboundView2;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includedLayouts;
        includedLayouts.a(1, new int[]{3}, new int[]{R.layout.layout_address_edit}, new String[]{"layout_address_edit"});
        sViewsWithIds.put(R.id.titleTextView, 4);
        sViewsWithIds.put(R.id.sameAsResidentialText, 5);
        sViewsWithIds.put(R.id.sameAsResidentialSwitch, 6);
    }

    public AddCardBinding2(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.S0(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private AddCardBinding2(View view, DataBindingComponent bindingComponent, Object[] mapBindings) {
        super(bindingComponent, view, (CardFieldsBinding) mapBindings[3], (ProgressButton) mapBindings[2], (Switch) mapBindings[6], (TextView) mapBindings[5], (TextView) mapBindings[4]);
        ViewDataBinding includedBinding = this.mboundView0;
        if (includedBinding != null) {
            includedBinding.K = this;
        }
        this.mboundView1.setTag((Object) null);
        ScrollView scrollView = (ScrollView) mapBindings[0];
        scrollView.setTag((Object) null);
        RelativeLayout relativeLayout = (RelativeLayout) mapBindings[1];
        relativeLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.mboundView2 = new ClickAdapter(this, 1);
        Q0();
    }

    @Override
    public final void Q0() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        this.mboundView0.Q0();
        V0();
    }

    @Override
    public final boolean O0() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.O0()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean T0(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelButtonState((LiveData) object, fieldId);
            case 1:
                return onChangeHeaderBinding((CardFieldsBinding) object, fieldId);
            case 2:
                return onChangeViewModelInProgress((androidx.lifecycle.j0_2) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelButtonState(LiveData<ProgressButton.ButtonState> liveData, int fieldId) {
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

    private boolean onChangeViewModelInProgress(androidx.lifecycle.j0_2 liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void Y0(LifecycleOwner lifecycleOwner) {
        super.Y0(lifecycleOwner);
        this.mboundView0.Y0(lifecycleOwner);
    }

    @Override
    public final void setViewModel(CreditCardFormViewModel creditCardFormViewModel) {
        this.mViewModel = creditCardFormViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        f0(49);
        V0();
    }

    // Dirty bits: 1 button state, 2 included fields, 4 in progress, 8 view model, 16 full rebind.
    @Override
    public final void L0() {
        long dirtyFlags;
        synchronized (this) {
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
        if ((0x1dL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData buttonStateData;
                if (viewModel != null) {
                    buttonStateData = viewModel.buttonState;
                } else {
                    buttonStateData = null;
                }
                Z0(0, buttonStateData);
                if (buttonStateData != null) {
                    buttonState = (ProgressButton.ButtonState) buttonStateData.getValue();
                } else {
                    buttonState = null;
                }
            } else {
                buttonState = null;
            }
            if ((dirtyFlags & 0x18L) != 0L && viewModel != null) {
                cardNumberRule = viewModel.cardNumberRule;
                cvvRule = viewModel.cvvRule;
                expiryRule = viewModel.expiryRule;
                zipCodeRule = viewModel.zipCodeRule;
                nameRule = viewModel.nameRule;
            } else {
                zipCodeRule = null;
                nameRule = null;
                expiryRule = null;
                cardNumberRule = null;
                cvvRule = null;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                LiveData inProgressData;
                if (viewModel != null) {
                    inProgressData = viewModel.inProgress;
                } else {
                    inProgressData = null;
                }
                Z0(2, inProgressData);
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
            this.mboundView0.setIsValid(inProgress);
        }
        if ((0x18L & dirtyFlags) != 0L) {
            this.mboundView0.setCardNumberState(cardNumberRule);
            this.mboundView0.setCvvState(cvvRule);
            this.mboundView0.setExpiryDateState(expiryRule);
            this.mboundView0.setHolderNameState(nameRule);
            this.mboundView0.setZipCodeState(zipCodeRule);
        }
        if ((0x10L & dirtyFlags) != 0L) {
            this.mboundView1.setOnClickListener(this.mboundView2);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            this.mboundView1.setState(buttonState);
        }
        this.mboundView0.M0();
    }

    public final void perform2() {
        BaseAddCardViewModel viewModel = this.mViewModel;
        boolean flag = false;
        if (viewModel != null) {
            flag = true;
        }
        if (flag) {
            viewModel.submit();
        }
    }
}
