package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.bindings.BindingAdapters;
import app.lodging.Payment;
import app.payment2.PaymentStatus;
import app.resources.ColorResources;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.utils.ViewExtensions;

public final class PaymentCardBindingImpl extends AbstractPaymentCardBinding {
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.brandCircle, 5);
        viewIndexMap.put(R.id.brandAvatar, 6);
    }

    public PaymentCardBindingImpl(View root, androidx.databinding.d_2 bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.S0(bindingComponent, root, 7, null, viewIndexMap));
    }

    private PaymentCardBindingImpl(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        this.dirtyFlags = -1;
        this.title.setTag((Object) null);
        this.dueDateText.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.priceText.setTag((Object) null);
        this.statusText.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        Q0();
    }

    @Override
    public final boolean T0(int localFieldId, int fieldId, Object localFieldObj) {
        return false;
    }

    @Override
    public final void setPayment(Payment payment) {
        this.payment = payment;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        f0(16);
        V0();
    }

    @Override
    public final void setBrand(PaymentStatus brand) {
        this.brandInfo = brand;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        f0(44);
        V0();
    }

    @Override
    public final void L0() {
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
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PaymentStatus brandInfo = this.brandInfo;
        Payment payment = this.payment;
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
            Context context = E.getContext();
            Object lock = ColorResources.LOCK;
            brandDisplayColorVal = ColorResources.Compat.getColor(context, brandDisplayColorRes);
            brandDisplayNameVal = ViewDataBinding.W0(brandDisplayNameRes);
        } else {
            brandDisplayNameVal = 0;
            brandDisplayColorVal = 0;
        }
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
            priceTextAndroidStringsDueDateVal = this.dueDateText.getResources().getString(R.string.due_date_payment, paymentFormattedDueDateWithWeekday, paymentSequenceTrans, paymentTotalTrans);
            paymentAmountAndroidStringsPriceVal = this.priceText.getResources().getString(R.string.price, paymentAmount);
        } else {
            paymentRetailerName = null;
            priceTextAndroidStringsDueDateVal = null;
            paymentAmountAndroidStringsPriceVal = null;
        }
        if (paymentDirty != 0) {
            BindingAdapters.setText(this.title, paymentRetailerName);
            BindingAdapters.setText(this.dueDateText, priceTextAndroidStringsDueDateVal);
            BindingAdapters.setText(this.priceText, paymentAmountAndroidStringsPriceVal);
        }
        if (brandDirty != 0) {
            this.statusText.setTextColor(brandDisplayColorVal);
            ViewExtensions.setTextRes(this.statusText, brandDisplayNameVal);
        }
    }

    @Override
    public final boolean O0() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void Q0() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        V0();
    }
}
