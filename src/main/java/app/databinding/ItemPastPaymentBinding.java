package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnoto.openpay.R;

import app.lodging.Payment;
import app.payment2.PaymentStatus;
import com.evnoto.openpay.presentation.utils.ViewExtensions;

/** Binding of item_past_payment (a paid, refunded or cancelled instalment): retailer, date, amount and status. */
public final class ItemPastPaymentBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView dateText;
    public final TextView priceText;
    public final TextView statusText;
    public Payment termsViewModel;
    public PaymentStatus contentViewModel;
    private long dirtyFlags = -1L;

    public ItemPastPaymentBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemPastPaymentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0);
        title = (TextView) bindings[1];
        dateText = (TextView) bindings[2];
        priceText = (TextView) bindings[3];
        statusText = (TextView) bindings[4];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ItemPastPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_past_payment, parent, attachToParent);
    }

    public void setTermsViewModel(Payment payment) {
        termsViewModel = payment;
        synchronized (this) { dirtyFlags |= 1; }
        requestRebind();
    }

    public void setContentViewModel(PaymentStatus status) {
        contentViewModel = status;
        synchronized (this) { dirtyFlags |= 2; }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) { flags = dirtyFlags; dirtyFlags = 0; }
        Payment payment = termsViewModel;
        PaymentStatus status = contentViewModel;
        if ((flags & 1) != 0 && payment != null) {
            TextViewBindingAdapter.setText(title, payment.getRetailerName());
            TextViewBindingAdapter.setText(dateText, payment.getFormattedDueDate());
            TextViewBindingAdapter.setText(priceText, priceText.getResources().getString(R.string.price, payment.getAmount()));
        }
        if ((flags & 2) != 0 && status != null) {
            statusText.setTextColor(ContextCompat.getColor(getRoot().getContext(), status.getDisplayColor()));
            ViewExtensions.setTextRes(statusText, safeUnbox(status.getDisplayName()));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return dirtyFlags != 0; }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { dirtyFlags = 3; }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
