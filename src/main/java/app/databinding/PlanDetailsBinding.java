/*
 * Binds a payment-details view model to a plan details screen: due date, price and price-minus
 * texts, a status label, a plan id and a loading spinner. Five LiveData observers use local ids 0
 * to 4 with dirty bits 0x1 to 0x10. Bit 0x20 marks a new data model and 0x40 a full rebind, and
 * each group's mask is its own bit plus those two. The payment LiveData is registered twice, under
 * ids 1 and 3, so a payment change sets both 0x2 and 0x8 and refreshes the amounts and the status
 * together.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.utils.ViewExtensions;
import androidx.core.content.ContextCompat;
import app.lodging.Payment;
import app.lodging.PlanDetailsResponse;
import payments.PaymentDetailsViewModel;
import app.payment2.PaymentStatus;
import bindings.VisibilityBindingAdapter;

public final class PlanDetailsBinding extends TwoTextBinding {
    /**
     * Ids of views with no binding expression, given slots 9 to 15 after the root in slot 0 and
     * the eight bound views in slots 1 to 8.
     */
    public static final SparseIntArray SET_IDS = new SparseIntArray();
    /**
     * Dirty bits: 0x1 default mode, 0x2 payment, 0x4 loading, 0x8 payment status, 0x10 plan
     * details, 0x20 data model, 0x40 full rebind. They change only under the lock.
     */
    public long mDirtyFlags;
    public final LinearLayout contentLayout;
    public final TextView priceView;
    public final TextView priceMinusView;
    public final TextView feeTotalView;
    public final TextView planIdView;
    public final ProgressBar loadingIndicator;

    static {
        SET_IDS.put(R.id.toolbar, 0x9);
        SET_IDS.put(R.id.cardView, 0xa);
        SET_IDS.put(R.id.retailerAvatar, 0xb);
        SET_IDS.put(R.id.titleTextView, 0xc);
        SET_IDS.put(R.id.cardView2, 0xd);
        SET_IDS.put(R.id.feesRecyclerView, 0xe);
        SET_IDS.put(R.id.contactUsBtn, 0xf);
    }

    public PlanDetailsBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, SET_IDS));
    }

    private PlanDetailsBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass keeps two of the bound text views: firstText, which shows the due date,
        // and secondText, which shows the status.
        super(bindingComponent, view, (TextView) bindings[3], (TextView) bindings[2]);
        CardView cardView = (CardView) bindings[10];
        CardView cardView2 = (CardView) bindings[13];
        MaterialButton contactUsBtn = (MaterialButton) bindings[15];
        RecyclerView feesRecyclerView = (RecyclerView) bindings[14];
        ImageView retailerAvatar = (ImageView) bindings[11];
        TextView titleTextView = (TextView) bindings[12];
        Toolbar toolbar = (Toolbar) bindings[9];
        this.mDirtyFlags = -1L;
        firstText.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        contentLayout = (LinearLayout) bindings[1];
        contentLayout.setTag(null);
        priceView = (TextView) bindings[4];
        priceView.setTag(null);
        priceMinusView = (TextView) bindings[5];
        priceMinusView.setTag(null);
        feeTotalView = (TextView) bindings[6];
        feeTotalView.setTag(null);
        planIdView = (TextView) bindings[7];
        planIdView.setTag(null);
        loadingIndicator = (ProgressBar) bindings[8];
        loadingIndicator.setTag(null);
        secondText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the all-ones flags with 0x40, which every mask below contains, and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Copies and clears the dirty bits under the lock, so changes made during this pass
            // schedule another one.
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PaymentDetailsViewModel data = dataModel;
        boolean isDefaultMode;
        String priceText;
        boolean isLoading;
        int statusTextRes;
        int statusColor;
        String planIdText;
        String priceMinusText;
        String dueDate;
        // For example, a loading change sets only 0x4. The 0x64 test passes while the other groups
        // keep their defaults and are skipped, so only the content and spinner visibility change.
        if ((0x7fL & flags) != 0L) {
            if ((flags & 0x61L) != 0L) {
                LiveData defaultModeData = data != null ? data.isDefaultMode() : null;
                updateLiveDataRegistration(0, defaultModeData);
                // safeUnbox turns a missing model, LiveData or value into false, which hides
                // secondText below.
                isDefaultMode = ViewDataBinding.safeUnbox(defaultModeData != null ? (Boolean) defaultModeData.getValue() : null);
            } else {
                isDefaultMode = false;
            }
            if ((flags & 0x62L) != 0L) {
                LiveData paymentData = data != null ? data.getPayment() : null;
                updateLiveDataRegistration(1, paymentData);
                Payment payment = paymentData != null ? (Payment) paymentData.getValue() : null;
                Double purchaseAmount;
                Double amount;
                if (payment != null) {
                    purchaseAmount = payment.getPurchaseAmount();
                    amount = payment.getAmount();
                    // A null payment passes null amounts and a null due date into the format
                    // strings and text views.
                    dueDate = payment.getFormattedDueDate();
                } else {
                    dueDate = null;
                    purchaseAmount = null;
                    amount = null;
                }
                priceText = priceView.getResources().getString(R.string.price, purchaseAmount);
                priceMinusText = priceMinusView.getResources().getString(R.string.price_minus, amount);
            } else {
                dueDate = null;
                priceText = null;
                priceMinusText = null;
            }
            if ((flags & 0x64L) != 0L) {
                LiveData loadingData = data != null ? data.isLoadingState() : null;
                updateLiveDataRegistration(2, loadingData);
                // A missing loading value unboxes to false.
                isLoading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
            } else {
                isLoading = false;
            }
            if ((flags & 0x68L) != 0L) {
                // the payment's own status (cancelled): paymentMode holds how it is paid, the payment its status
                LiveData paymentModeData = data != null ? data.getPayment() : null;
                updateLiveDataRegistration(3, paymentModeData);
                // Derives the status from the current payment; a null LiveData or a null value
                // yields no status.
                PaymentStatus paymentStatus = paymentModeData != null && paymentModeData.getValue() != null ? PaymentStatus.fromPayment((Payment) paymentModeData.getValue()) : null;
                Integer displayName;
                int displayColor;
                if (paymentStatus != null) {
                    displayName = paymentStatus.getDisplayName();
                    displayColor = paymentStatus.getDisplayColor();
                } else {
                    displayColor = 0;
                    displayName = null;
                }
                // A missing display name unboxes to resource id 0.
                statusTextRes = ViewDataBinding.safeUnbox(displayName);
                Context context = mRoot.getContext();
                // A zero color resource means there is no status, so no lookup is made and the
                // text color is set to 0, which is fully transparent.
                statusColor = displayColor != 0 ? ContextCompat.getColor(context, displayColor) : 0;
            } else {
                statusColor = 0;
                statusTextRes = 0;
            }
            if ((flags & 0x70L) != 0L) {
                LiveData planDetailsData = data != null ? data.getPlanDetailsResponse() : null;
                updateLiveDataRegistration(4, planDetailsData);
                PlanDetailsResponse planDetails = planDetailsData != null ? (PlanDetailsResponse) planDetailsData.getValue() : null;
                Long planId = planDetails != null ? planDetails.getPlanId() : null;
                // The plan id is formatted as a Long and is null when no plan details are loaded.
                planIdText = planIdView.getResources().getString(R.string.planId, planId);
            } else {
                planIdText = null;
            }
        } else {
            isDefaultMode = false;
            statusColor = 0;
            statusTextRes = 0;
            isLoading = false;
            priceMinusText = null;
            planIdText = null;
            priceText = null;
            dueDate = null;
        }
        if ((flags & 0x62L) != 0L) {
            BindingAdapters.setText(firstText, dueDate);
            BindingAdapters.setText(priceView, priceText);
            BindingAdapters.setText(priceMinusView, priceMinusText);
        }
        if ((flags & 0x64L) != 0L) {
            // Both adapters receive the same loading flag, one for the content and one for the
            // spinner.
            VisibilityBindingAdapter.hideIf(contentLayout, isLoading);
            VisibilityBindingAdapter.showIf(loadingIndicator, isLoading);
        }
        if ((flags & 0x40L) != 0L) {
            // Set only on a full rebind, to the price string formatted with 0.0; no observed value
            // feeds this view.
            TextView view = feeTotalView;
            BindingAdapters.setText(view, view.getResources().getString(R.string.price, Double.valueOf(0.0)));
        }
        if ((flags & 0x70L) != 0L) {
            BindingAdapters.setText(planIdView, planIdText);
        }
        if ((flags & 0x68L) != 0L) {
            // The color and the text resource both come from the status derived under bit 0x8.
            secondText.setTextColor(statusColor);
            ViewExtensions.setTextRes(secondText, statusTextRes);
        }
        if ((flags & 0x61L) != 0L) {
            // Visibility of the status view follows the default-mode flag alone.
            VisibilityBindingAdapter.setVisible(secondText, isDefaultMode);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0: {
                return onChangeDataModelIsDefaultMode((LiveData<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeDataModelPayment((androidx.lifecycle.MutableLiveData<Payment>) object, fieldId);
            }
            case 2: {
                return onChangeDataModelIsLoadingState((LiveData<Boolean>) object, fieldId);
            }
            case 3: {
                return onChangeDataModelPaymentMode((androidx.lifecycle.LiveData<PaymentStatus>) object, fieldId);
            }
            case 4: {
                return onChangeDataModelPlanDetailsResponse((androidx.lifecycle.MutableLiveData<PlanDetailsResponse>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeDataModelIsDefaultMode(LiveData<Boolean> DataModelIsDefaultMode, int fieldId) {
        // LiveData observers report fieldId 0; returning true asks the library to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataModelPayment(androidx.lifecycle.MutableLiveData<Payment> DataModelPayment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataModelIsLoadingState(LiveData<Boolean> DataModelIsLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataModelPaymentMode(androidx.lifecycle.LiveData<PaymentStatus> DataModelPaymentMode, int fieldId) {
        // Sets 0x8, which re-derives the payment status and its color.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataModelPlanDetailsResponse(androidx.lifecycle.MutableLiveData<PlanDetailsResponse> DataModelPlanDetailsResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setDataModel(PaymentDetailsViewModel DataModel) {
        // Bit 0x20 is in every mask, so the next pass re-reads all five LiveData of the new model
        // and moves every observer to them.
        this.dataModel = DataModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies this binding's property listeners with the variable's generated id.
        notifyPropertyChanged(49);
        super.requestRebind();
    }
}
