/*
 * Binds a Payment and a PaymentStatus onto a card layout of four text views. Each setter stores
 * its value, marks a bit in dirtyFlags and asks for a rebind, and executeBindings later reads and
 * clears those bits under the object lock. Bit 1 stands for the brand, bit 2 for the payment and
 * bit 4 for a full refresh, so invalidateAll redraws both groups. Payment fields fill the title,
 * due-date and price texts, while the brand sets the status text and its color.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.lodging.Payment;
import app.payment2.PaymentStatus;
import androidx.core.content.ContextCompat;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.utils.ViewExtensions;

public final class PaymentCardBindingImpl extends AbstractPaymentCardBinding {
    /**
     * Gives the two id-only views array slots 5 and 6, after the five views at slots 0 to 4 that
     * the constructor casts.
     */
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.brandCircle, 5);
        viewIndexMap.put(R.id.brandAvatar, 6);
    }

    public PaymentCardBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 7 sizes the bindings array to cover every slot, including the two mapped in
        // viewIndexMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexMap));
    }

    private PaymentCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        this.dirtyFlags = -1;
        this.title.setTag((Object) null);
        this.dueDateText.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.priceText.setTag((Object) null);
        this.statusText.setTag((Object) null);
        // Tagging the root with this binding lets the layout be linked back to it later.
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 set above with bit 4, so the first executeBindings fills both the brand
        // and payment views.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object localFieldObj) {
        // Neither Payment nor PaymentStatus is observed here, so field changes never cause a
        // rebind on their own.
        return false;
    }

    @Override
    public final void setPayment(Payment payment) {
        this.payment = payment;
        synchronized (this) {
            // The write is locked because executeBindings reads and resets dirtyFlags under the
            // same lock.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final void setBrand(PaymentStatus brand) {
        this.brandInfo = brand;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        int brandDisplayColorVal;
        int brandDisplayNameVal;
        String priceTextAndroidStringsDueDateVal;
        Integer paymentTotalTrans;
        String paymentFormattedDueDateWithWeekday;
        String paymentRetailerName;
        Integer paymentSequenceTrans;
        Double paymentAmount;
        String paymentAmountAndroidStringsPriceVal;
        synchronized (this) {
            // Copying and clearing together means a setter that runs during the binding sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PaymentStatus brandInfo = this.brandInfo;
        Payment payment = this.payment;
        // Mask 5 is the brand bit plus the full-refresh bit. For example, after setBrand only,
        // dirtyFlags is 1, so 1 & 5 = 1 runs this branch and 1 & 6 = 0 skips the payment branch.
        long brandDirty = 5 & dirtyFlags2;
        if (brandDirty != 0) {
            int brandDisplayColorRes;
            Integer brandDisplayNameRes;
            if (brandInfo != null) {
                brandDisplayColorRes = brandInfo.getDisplayColor();
                brandDisplayNameRes = brandInfo.getDisplayName();
            } else {
                brandDisplayColorRes = 0;
                brandDisplayNameRes = null;
            }
            Context context = mRoot.getContext();
            // A zero resource id is never resolved and gives color 0, which is fully transparent
            // text.
            brandDisplayColorVal = brandDisplayColorRes != 0 ? ContextCompat.getColor(context, brandDisplayColorRes) : 0;
            // safeUnbox turns a null name id, as with a null brand, into 0.
            brandDisplayNameVal = ViewDataBinding.safeUnbox(brandDisplayNameRes);
        } else {
            brandDisplayNameVal = 0;
            brandDisplayColorVal = 0;
        }
        // Mask 6 is the payment bit plus the full-refresh bit.
        long paymentDirty = dirtyFlags2 & 6;
        if (paymentDirty != 0) {
            if (payment != null) {
                paymentTotalTrans = payment.getTotalTrans();
                paymentFormattedDueDateWithWeekday = payment.getFormattedDueDateWithWeekday();
                paymentRetailerName = payment.getRetailerName();
                paymentSequenceTrans = payment.getSequenceTrans();
                paymentAmount = payment.getAmount();
            } else {
                paymentAmount = null;
                paymentFormattedDueDateWithWeekday = null;
                paymentSequenceTrans = null;
                paymentRetailerName = null;
                paymentTotalTrans = null;
            }
            // With a null payment the due date, sequence and total passed to the format string are
            // all null.
            priceTextAndroidStringsDueDateVal = this.dueDateText.getResources().getString(R.string.due_date_payment, paymentFormattedDueDateWithWeekday, paymentSequenceTrans, paymentTotalTrans);
            paymentAmountAndroidStringsPriceVal = this.priceText.getResources().getString(R.string.price, paymentAmount);
        } else {
            paymentRetailerName = null;
            priceTextAndroidStringsDueDateVal = null;
            paymentAmountAndroidStringsPriceVal = null;
        }
        // Views are only touched for groups whose bits were set, so a brand change leaves the
        // payment texts as they are.
        if (paymentDirty != 0) {
            TextViewBindingAdapter.setText(this.title, paymentRetailerName);
            TextViewBindingAdapter.setText(this.dueDateText, priceTextAndroidStringsDueDateVal);
            TextViewBindingAdapter.setText(this.priceText, paymentAmountAndroidStringsPriceVal);
        }
        if (brandDirty != 0) {
            this.statusText.setTextColor(brandDisplayColorVal);
            ViewExtensions.setTextRes(this.statusText, brandDisplayNameVal);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: bit 4 alone already selects both masks in
            // executeBindings.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
}
