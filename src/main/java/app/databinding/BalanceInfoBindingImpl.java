/*
 * Shows two Double prices, formatted through the price string resource, in two TextViews of a
 * scroll layout. Each setter stores its value, sets its dirty bit and requests a rebind;
 * executeBindings then takes and clears the mask and rewrites only the views whose bits are set.
 * invalidateAll sets the full-rebind bit, which both view masks include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnoto.openpay.R;

public final class BalanceInfoBindingImpl extends AbstractPriceBinding {

    public static final SparseIntArray VIEW_IDS;
    // Bit 0: price amount, bit 1: price value, bit 2: full rebind.
    public long dirtyFlags;
    public final TextView maxBalanceView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.balanceInfoCard, 3);
        sparseIntArray.put(R.id.maxBalanceTextView, 4);
        sparseIntArray.put(R.id.minusActivePlansTextView, 5);
        sparseIntArray.put(R.id.finishBtn, 6);
    }

    public BalanceInfoBindingImpl(View view, DataBindingComponent bindingComponent) {
        // mapBindings fills seven slots: 0 to 2 are the root, max-balance and price views that the
        // private constructor casts, and 3 to 6 come from VIEW_IDS.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEW_IDS));
    }

    private BalanceInfoBindingImpl(View view, DataBindingComponent bindingComponent, Object[] os) {
        super(bindingComponent, view, (TextView) os[2]);
        // Overwritten straight away by invalidateAll, which leaves only the full-rebind bit set.
        this.dirtyFlags = -1L;
        ((ScrollView) os[0]).setTag(null);
        TextView textView = (TextView) os[1];
        this.maxBalanceView = textView;
        textView.setTag(null);
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        String string;
        // The mask is read and zeroed under the lock, so a setter running during formatting sets
        // its bit again for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Double d = this.priceAmount;
        Double d2 = this.priceValue;
        String str = null;
        // Mask 5 is amount plus full rebind: after only setPriceAmount, j is 1, so 1 & 5 is
        // nonzero while 1 & 6 is zero and maxBalanceView keeps its text.
        if ((5 & j) != 0) {
            string = this.textView.getResources().getString(R.string.price, d);
        } else {
            string = null;
        }
        if ((6 & j) != 0) {
            str = this.maxBalanceView.getResources().getString(R.string.price, d2);
        }
        if ((6 & j) != 0) {
            TextViewBindingAdapter.setText(this.maxBalanceView, str);
        }
        if ((5 & j) != 0) {
            TextViewBindingAdapter.setText(this.textView, string);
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
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // No observable fields are tracked, so field changes never mark anything dirty.
        return false;
    }

    @Override
    public final void setPriceValue(Double d) {
        this.priceValue = d;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public final void setPriceAmount(Double d) {
        this.priceAmount = d;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }
}
