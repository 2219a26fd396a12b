/*
 * Shows one PaymentPeriodItem as five text views: the date, a due-today marker, a fee line, a
 * count label and a price. The item is the only bound value, so setConfirmUserViewModel and
 * invalidateAll are the only ways to mark work. executeBindings then fills every view from the
 * item in one pass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bindings.VisibilityBindingAdapter;
import app.plan.PaymentPeriodItem;

import com.evnoto.openpay.R;

public final class PriceSummaryBinding extends ConfirmUserBinding4 {
    /**
     * Bit 1 marks a new item and bit 2 a full invalidation; bits 4 and 8 are set only inside
     * executeBindings to choose how the count is shown.
     */
    public long dirtyFlags = -1L;

    public PriceSummaryBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, null));
    }

    private PriceSummaryBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[4], (ConstraintLayout) bindings[0]);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        this.hintText.setTag(null);
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PaymentPeriodItem paymentPeriodItem = this.viewModel;
        int count = 0;
        String title;
        boolean subtitleVisible;
        String priceText;
        int zeroCount;
        String feeText;
        // Mask 3 covers both input bits. A null item gives zero price and fee, a zero count and no
        // title.
        if ((j & 3) != 0) {
            int periodRes;
            double price;
            double fee;
            if (paymentPeriodItem != null) {
                periodRes = paymentPeriodItem.getTypeName();
                price = paymentPeriodItem.getPrice();
                title = paymentPeriodItem.getDate();
                subtitleVisible = paymentPeriodItem.isDueToday();
                count = paymentPeriodItem.getNumber();
                fee = paymentPeriodItem.getFee();
            } else {
                subtitleVisible = false;
                count = 0;
                fee = 0.0d;
                price = 0.0d;
                title = null;
                periodRes = 0;
            }
            String period = getRoot().getContext().getString(periodRes);
            // The price and the fee line are formatted through the R.string.price and
            // R.string.plan_payment_fee resources, the latter taking the period name before the
            // fee.
            priceText = this.hintText.getResources().getString(R.string.price, Double.valueOf(price));
            zeroCount = count == 0 ? 1 : 0;
            if ((j & 3) != 0) {
                // Records the count case in the local flags, bit 8 for a zero count and bit 4
                // otherwise; the inner check always holds here because the outer one already did.
                j |= zeroCount != 0 ? 8L : 4L;
            }
            feeText = this.valueText.getResources().getString(R.string.plan_payment_fee, period, Double.valueOf(fee));
        } else {
            subtitleVisible = false;
            zeroCount = 0;
            feeText = null;
            priceText = null;
            title = null;
        }
        String countText = (j & 4) != 0 ? String.valueOf(count) : null;
        // A count of 0 shows the literal D and any other count its decimal digits, so 3 shows "3".
        // With no input bits pending, the label is null.
        String label = (j & 3) != 0 ? (zeroCount != 0 ? "D" : countText) : null;
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
            VisibilityBindingAdapter.visibleIf(this.subtitleText, subtitleVisible);
            TextViewBindingAdapter.setText(this.valueText, feeText);
            TextViewBindingAdapter.setText(this.labelText, label);
            TextViewBindingAdapter.setText(this.hintText, priceText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nothing is observed, so the flags alone decide.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final void setConfirmUserViewModel(PaymentPeriodItem paymentPeriodItem) {
        this.viewModel = paymentPeriodItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }
}
