package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.evnoto.openpay.BR;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.utils.ViewExtensionsKt;
import com.evnoto.openpay.presentation.widget.ProgressButton;
import bindings.VisibilityBindingAdapter;
import payments.PaymentDetailsViewModel;
import app.payment2.PaymentStatus;
import app.lodging.Payment;
import app.lodging.PlanDetailsResponse;

public final class PlanDetailsFragmentBinding extends BaseCheckoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final android.widget.ProgressBar mboundView11;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView mboundView8;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(2, new String[] {"layout_customer_card"},
            new int[] {12}, new int[] {R.layout.layout_customer_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.cardView, 14);
        sViewsWithIds.put(R.id.retailerAvatar, 15);
        sViewsWithIds.put(R.id.planDetails, 16);
        sViewsWithIds.put(R.id.cardView2, 17);
        sViewsWithIds.put(R.id.feesRecyclerView, 18);
        sViewsWithIds.put(R.id.contactUsBtn, 19);
    }

    public PlanDetailsFragmentBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    private PlanDetailsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 
            // views
            (com.google.android.material.button.MaterialButton) bindings[19],
            (android.widget.TextView) bindings[5],
            (androidx.recyclerview.widget.RecyclerView) bindings[18],
            (android.widget.LinearLayout) bindings[2],
            (android.widget.TextView) bindings[4],
            (com.evnoto.openpay.presentation.widget.ProgressButton) bindings[9],
            (android.widget.TextView) bindings[16],
            (CardItemBindingBase) bindings[12],
            (android.widget.TextView) bindings[3],
            (androidx.appcompat.widget.Toolbar) bindings[13]);

        ((android.widget.LinearLayout) bindings[0]).setTag((Object) null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag((Object) null);
        this.mboundView11 = (android.widget.ProgressBar) bindings[11];
        this.mboundView11.setTag((Object) null);
        this.mboundView2.setTag((Object) null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag((Object) null);
        this.priceText = (android.widget.TextView) bindings[7];
        this.priceText.setTag((Object) null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag((Object) null);

        this.dueDateText.setTag((Object) null);
        this.paymentStatusText.setTag((Object) null);
        this.payButton.setTag((Object) null);
        setContainedBinding(this.setupView);
        this.titleText.setTag((Object) null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 256L;
        }
        setupView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (setupView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PaymentDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPaymentStatus((androidx.lifecycle.i0_2) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelPaymentMode((androidx.lifecycle.i0_2) object, fieldId);
            case 3 :
                return onChangeSetupView((CardItemBindingBase) object, fieldId);
            case 4 :
                return onChangeViewModelPaymentModeVisible((androidx.lifecycle.LiveData) object, fieldId);
            case 5 :
                return onChangeViewModelPayLiveData((androidx.lifecycle.j0_2) object, fieldId);
            case 6 :
                return onChangeViewModelPlanDetailsLiveData((androidx.lifecycle.j0_2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPaymentStatus(androidx.lifecycle.i0_2 viewModelPaymentStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData viewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentMode(androidx.lifecycle.i0_2 viewModelPaymentMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetupView(CardItemBindingBase SetupView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentModeVisible(androidx.lifecycle.LiveData viewModelPaymentModeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayLiveData(androidx.lifecycle.j0_2 viewModelPayLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlanDetailsLiveData(androidx.lifecycle.j0_2 viewModelPlanDetailsLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        setupView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentDetailsViewModel viewModel = mViewModel;
        LiveData<ProgressButton.ButtonState> viewModelPaymentStatus = null;
        ProgressButton.ButtonState viewModelPaymentStatusValue = null;
        LiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean viewModelIsLoadingValue = false;
        LiveData<PaymentStatus> viewModelPaymentMode = null;
        PaymentStatus viewModelPaymentModeValue = null;
        int viewModelPaymentModeValueColorRes = 0;
        java.lang.Integer viewModelPaymentModeValueDisplayName = null;
        int viewModelPaymentModeColor = 0;
        int viewModelPaymentModeDisplayNameValue = 0;
        LiveData<java.lang.Boolean> viewModelPaymentModeVisible = null;
        boolean viewModelPaymentModeVisibleValue = false;
        LiveData<Payment> viewModelPayLiveData = null;
        Payment viewModelPayLiveDataValue = null;
        LiveData<PlanDetailsResponse> viewModelPlanDetailsLiveData = null;
        PlanDetailsResponse viewModelPlanDetailsLiveDataValue = null;
        java.lang.Integer viewModelPayLiveDataValueTotalTrans = null;
        java.lang.Boolean viewModelPayLiveDataValuePayEnabled = null;
        boolean viewModelPayLiveDataValuePayEnabledValue = false;
        java.lang.Double viewModelPayLiveDataValueAmount = null;
        java.lang.String viewModelPayLiveDataValueDueDate = null;
        java.lang.Integer viewModelPayLiveDataValueSeqTrans = null;
        java.lang.Double viewModelPayLiveDataValueAmountDue = null;
        java.lang.String viewModelPlanDetailsLiveDataValueRetailerName = null;
        java.lang.Long viewModelPlanDetailsLiveDataValuePlanId = null;
        java.lang.String viewModelPlanDetailsLiveDataValueCardExpiry = null;
        java.lang.String viewModelPlanDetailsLiveDataValueLastFourDigits = null;
        java.lang.Integer viewModelPlanDetailsLiveDataValueCardTypeId = null;
        java.lang.String priceTextString = null;
        java.lang.String mboundView6String = null;
        java.lang.String payButtonLabel = null;
        java.lang.String mboundView8String = null;
        java.lang.String titleTextString = null;
        java.lang.String mboundView10String = null;

        if ((dirtyFlags & 0x1f7L) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentStatus
                        viewModelPaymentStatus = viewModel.paymentStatus;
                    }
                    updateLiveDataRegistration(0, viewModelPaymentStatus);


                    if (viewModelPaymentStatus != null) {
                        // read viewModel.paymentStatus.getValue()
                        viewModelPaymentStatusValue = viewModelPaymentStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                    }
                    updateLiveDataRegistration(1, viewModelIsLoading);


                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingValue = safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentMode
                        viewModelPaymentMode = viewModel.paymentMode;
                    }
                    updateLiveDataRegistration(2, viewModelPaymentMode);


                    if (viewModelPaymentMode != null) {
                        // read viewModel.paymentMode.getValue()
                        viewModelPaymentModeValue = viewModelPaymentMode.getValue();
                    }
                    if (viewModelPaymentModeValue != null) {
                        // read viewModel.paymentMode.getValue().getColorRes()
                        viewModelPaymentModeValueColorRes = viewModelPaymentModeValue.getColorRes();
                        // read viewModel.paymentMode.getValue().getDisplayName()
                        viewModelPaymentModeValueDisplayName = viewModelPaymentModeValue.getDisplayName();
                    }
                    // read ContextCompat.getColor(context, viewModel.paymentMode.getValue().getColorRes())
                    viewModelPaymentModeColor = ContextCompat.getColor(getRoot().getContext(), viewModelPaymentModeValueColorRes);
                    viewModelPaymentModeDisplayNameValue = safeUnbox(viewModelPaymentModeValueDisplayName);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentModeVisible
                        viewModelPaymentModeVisible = viewModel.paymentModeVisible;
                    }
                    updateLiveDataRegistration(4, viewModelPaymentModeVisible);


                    // read viewModel.paymentModeVisible.getValue()
                    viewModelPaymentModeVisibleValue = safeUnbox(viewModelPaymentModeVisible != null ? viewModelPaymentModeVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x1e0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payLiveData
                        viewModelPayLiveData = viewModel.payLiveData;
                        // read viewModel.planDetailsLiveData
                        viewModelPlanDetailsLiveData = viewModel.planDetailsLiveData;
                    }
                    updateLiveDataRegistration(5, viewModelPayLiveData);
                    updateLiveDataRegistration(6, viewModelPlanDetailsLiveData);


                    if (viewModelPayLiveData != null) {
                        // read viewModel.payLiveData.getValue()
                        viewModelPayLiveDataValue = viewModelPayLiveData.getValue();
                    }
                    if (viewModelPlanDetailsLiveData != null) {
                        // read viewModel.planDetailsLiveData.getValue()
                        viewModelPlanDetailsLiveDataValue = viewModelPlanDetailsLiveData.getValue();
                    }
                if ((dirtyFlags & 0x1a0L) != 0) {

                        if (viewModelPayLiveDataValue != null) {
                            // read viewModel.payLiveData.getValue().getTotalTrans()
                            viewModelPayLiveDataValueTotalTrans = viewModelPayLiveDataValue.getTotalTrans();
                            // read viewModel.payLiveData.getValue().getPayEnabled()
                            viewModelPayLiveDataValuePayEnabled = viewModelPayLiveDataValue.getPayEnabled();
                            // read viewModel.payLiveData.getValue().getAmount()
                            viewModelPayLiveDataValueAmount = viewModelPayLiveDataValue.getAmount();
                            // read viewModel.payLiveData.getValue().getDueDate()
                            viewModelPayLiveDataValueDueDate = viewModelPayLiveDataValue.getDueDate();
                            // read viewModel.payLiveData.getValue().getSeqTrans()
                            viewModelPayLiveDataValueSeqTrans = viewModelPayLiveDataValue.getSeqTrans();
                        }
                        viewModelPayLiveDataValuePayEnabledValue = safeUnbox(viewModelPayLiveDataValuePayEnabled);
                        priceTextString = priceText.getResources().getString(R.string.price, viewModelPayLiveDataValueAmount);
                        mboundView6String = mboundView6.getResources().getString(R.string.plan_instalment, viewModelPayLiveDataValueSeqTrans, viewModelPayLiveDataValueTotalTrans);
                }
                    if (viewModelPayLiveDataValue != null) {
                        // read viewModel.payLiveData.getValue().getAmountDue()
                        viewModelPayLiveDataValueAmountDue = viewModelPayLiveDataValue.getAmountDue();
                    }
                    if (viewModelPlanDetailsLiveDataValue != null) {
                        // read viewModel.planDetailsLiveData.getValue().getRetailerName()
                        viewModelPlanDetailsLiveDataValueRetailerName = viewModelPlanDetailsLiveDataValue.getRetailerName();
                    }
                if ((dirtyFlags & 0x1a0L) != 0) {

                        payButtonLabel = payButton.getResources().getString(R.string.pay_now_btn_caption, viewModelPayLiveDataValueAmountDue);
                        mboundView8String = mboundView8.getResources().getString(R.string.price, viewModelPayLiveDataValueAmountDue);
                }
                    titleTextString = titleText.getResources().getString(R.string.payTitle, viewModelPayLiveDataValueAmountDue, viewModelPlanDetailsLiveDataValueRetailerName);
                if ((dirtyFlags & 0x1c0L) != 0) {

                        if (viewModelPlanDetailsLiveDataValue != null) {
                            // read viewModel.planDetailsLiveData.getValue().getPlanId()
                            viewModelPlanDetailsLiveDataValuePlanId = viewModelPlanDetailsLiveDataValue.getPlanId();
                            // read viewModel.planDetailsLiveData.getValue().getCardExpiry()
                            viewModelPlanDetailsLiveDataValueCardExpiry = viewModelPlanDetailsLiveDataValue.getCardExpiry();
                            // read viewModel.planDetailsLiveData.getValue().getLastFourDigits()
                            viewModelPlanDetailsLiveDataValueLastFourDigits = viewModelPlanDetailsLiveDataValue.getLastFourDigits();
                            // read viewModel.planDetailsLiveData.getValue().getCardTypeId()
                            viewModelPlanDetailsLiveDataValueCardTypeId = viewModelPlanDetailsLiveDataValue.getCardTypeId();
                        }
                        mboundView10String = mboundView10.getResources().getString(R.string.planId, viewModelPlanDetailsLiveDataValuePlanId);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dueDateText, viewModelPayLiveDataValueDueDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceTextString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mboundView8String);
            this.payButton.setDefaultLabel(payButtonLabel);
            VisibilityBindingAdapter.setVisible(this.payButton, viewModelPayLiveDataValuePayEnabledValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            VisibilityBindingAdapter.setVisibleOrGone(this.mboundView1, viewModelIsLoadingValue);
            VisibilityBindingAdapter.setVisible(this.mboundView11, viewModelIsLoadingValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, mboundView10String);
            this.setupView.setIconRes(viewModelPlanDetailsLiveDataValueCardTypeId);
            this.setupView.setTitle(viewModelPlanDetailsLiveDataValueCardExpiry);
            this.setupView.setSubtitle(viewModelPlanDetailsLiveDataValueLastFourDigits);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.paymentStatusText.setTextColor(viewModelPaymentModeColor);
            ViewExtensionsKt.setTextRes(this.paymentStatusText, viewModelPaymentModeDisplayNameValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            VisibilityBindingAdapter.setVisibleOrGone(this.paymentStatusText, viewModelPaymentModeVisibleValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.payButton.setState(viewModelPaymentStatusValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            this.setupView.setSelectable(java.lang.Boolean.FALSE);
        }
        if ((dirtyFlags & 0x1e0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextString);
        }
        executeBindingsOn(setupView);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.paymentStatus
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel.paymentMode
        flag 3 (0x8L): setupView
        flag 4 (0x10L): viewModel.paymentModeVisible
        flag 5 (0x20L): viewModel.payLiveData
        flag 6 (0x40L): viewModel.planDetailsLiveData
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
