/*
 * Fills the payment-details views from a view model's LiveData values whenever any of them
 * changes. Setting a view model, a LiveData change reported through onFieldChange, or
 * invalidateAll sets one dirty bit under the binding's lock and requests a rebind. executeBindings
 * then clears the bit, re-registers the five LiveData sources and rewrites every text, the loading
 * view and the button state in one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.widget.ProgressButton;

import bindings.VisibilityBindingAdapter;
import payments.PaymentDetailsViewModel;
import payments.PaymentMode;
import app.lodging.Payment;
import app.lodging.PlanDetailsResponse;

/**
 * Binding of activity_payment_details: the payment's retailer, amount, due date and instalment, the card the plan is
 * charged to and how it pays (autopay or not), the fees, and the pay-now button's state, from PaymentDetailsViewModel.
 */
public final class PlanDetailsFragmentBinding extends BaseCheckoutBinding {
    /**
     * Maps ids of views with no bound expression to slots 8 to 13 of the array that mapBindings
     * fills; those slots go to the base class.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView dueDateText;
    @NonNull
    public final TextView instalmentText;
    @NonNull
    public final TextView cardText;
    @NonNull
    public final TextView paymentModeText;
    @NonNull
    public final ProgressBar loadingView;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.backButtonLayout, 9);
        sViewsWithIds.put(R.id.addCardButton, 10);
        sViewsWithIds.put(R.id.planButton, 11);
        sViewsWithIds.put(R.id.feesRecyclerView, 12);
        sViewsWithIds.put(R.id.payEarlyButton, 13);
    }

    public PlanDetailsFragmentBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fourteen slots: 1 to 7 are the bound views read below, and 8 to 13 are the views listed
        // in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, null, sViewsWithIds));
    }

    private PlanDetailsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Toolbar) bindings[8], (View) bindings[9], (MaterialButton) bindings[10],
            (MaterialButton) bindings[11], (RecyclerView) bindings[12], (ProgressButton) bindings[13]);
        titleText = (TextView) bindings[1];
        priceText = (TextView) bindings[2];
        dueDateText = (TextView) bindings[3];
        instalmentText = (TextView) bindings[4];
        cardText = (TextView) bindings[5];
        paymentModeText = (TextView) bindings[6];
        loadingView = (ProgressBar) bindings[7];
        // Tagging the root lets data binding find this binding again from the view.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty so the first rebind fills the views even before any LiveData
        // change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(@Nullable PaymentDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Every view model change forces a full rebind, since only this one bit exists.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before reading values, so a change arriving during this pass sets the bit
            // again and triggers another pass.
            mDirtyFlags = 0L;
        }
        PaymentDetailsViewModel viewModel = this.viewModel;
        // With no view model the views keep their old contents.
        if (viewModel == null) return;
        LiveData<PlanDetailsResponse> details = viewModel.getPlanDetailsResponse();
        LiveData<Payment> payment = viewModel.getPayment();
        LiveData<Boolean> loading = viewModel.isLoadingState();
        LiveData<ProgressButton.ButtonState> button = viewModel.getButtonState();
        LiveData<?> mode = viewModel.getPaymentMode();
        // Registration ids 0 to 4 tie each LiveData to onFieldChange; they are observed only once
        // a lifecycle owner is set on the binding.
        updateLiveDataRegistration(0, details);
        updateLiveDataRegistration(1, payment);
        updateLiveDataRegistration(2, loading);
        updateLiveDataRegistration(3, button);
        updateLiveDataRegistration(4, mode);

        PlanDetailsResponse plan = details.getValue();
        Payment pay = payment.getValue();
        TextViewBindingAdapter.setText(titleText, plan != null ? plan.getRetailerName() : null);
        // The card text needs both a plan and its last digits; otherwise it is cleared.
        TextViewBindingAdapter.setText(cardText, plan != null && plan.getCard4Digits() != null
            ? cardText.getResources().getString(R.string.masked_card_number, plan.getCard4Digits()) : null);
        TextViewBindingAdapter.setText(priceText, pay != null ? priceText.getResources().getString(R.string.price, pay.getAmount()) : null);
        TextViewBindingAdapter.setText(dueDateText, pay != null ? pay.getFormattedDueDate() : null);
        // For example, sequence 2 and total 4 are passed as the string's two format arguments.
        TextViewBindingAdapter.setText(instalmentText, pay != null
            ? instalmentText.getResources().getString(R.string.plan_instalment, pay.getSequenceTrans(), pay.getTotalTrans()) : null);
        // how the plan is paid, by its name (the first commit's binding reads the mode's display name)
        TextViewBindingAdapter.setText(paymentModeText, mode.getValue() == PaymentMode.AUTO_PAY ? paymentModeText.getResources().getString(R.string.autopay_on)
            : mode.getValue() == PaymentMode.MANUAL ? paymentModeText.getResources().getString(R.string.autopay_off) : null);
        // A null loading value unboxes to false.
        VisibilityBindingAdapter.setVisible(loadingView, safeUnbox(loading.getValue()));
        // The button's state is passed as is, including null before the LiveData has a value.
        payEarlyButton.setState(button.getValue());
    }
}
