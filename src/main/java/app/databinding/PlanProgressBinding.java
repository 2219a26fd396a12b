/*
 * Binds a plan to a progress row: the retailer name, a completed-date line, a status label in its
 * status color, the purchase price and a progress bar. setProgressData stores the plan and sets
 * dirty bit 0x1, and invalidateAll sets 0x2. The next pass applies every view when either bit is
 * set.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.evnoto.openpay.R;
import androidx.core.content.ContextCompat;
import app.lodging.Plan;

public final class PlanProgressBinding extends ProgressTextBinding {
    public static final SparseIntArray PLAN_IDS = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // The avatar image has no binding expression and takes slot 6, after the root in slot 0
        // and the five bound views in slots 1 to 5.
        PLAN_IDS.put(R.id.brandAvatar, 0x6);
    }

    public PlanProgressBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, PLAN_IDS));
    }

    private PlanProgressBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (ProgressBar) bindings[5], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        ImageView brandAvatar = (ImageView) bindings[6];
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        progressBar.setTag(null);
        labelView.setTag(null);
        valueView.setTag(null);
        hintView.setTag(null);
        captionView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the all-ones flags with the full-rebind bit 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Copies and clears the flags under the lock; a setProgressData call made during the
            // pass schedules another one.
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Plan data = progressData;
        long dirty = flags & 3L;
        String retailerName = null;
        Double purchasePrice = null;
        int progressMax;
        int progressValue;
        int statusColor;
        String completedDateText;
        int statusText;
        String priceText;
        if (dirty != 0L) {
            String lastUpdated;
            int statusColorRes;
            String receivedOn;
            if (data != null) {
                // getStatusCode is later used as a string resource id, and getStatus as a color
                // resource id.
                statusText = data.getStatusCode();
                retailerName = data.getRetailerName();
                lastUpdated = data.getLastUpdatedDisplay();
                // The bar runs from 0 to the integer purchase price, with progress at the integer
                // outstanding amount; if those return 200 and 50, a quarter of the bar is filled.
                progressValue = data.getOutstandingInt();
                purchasePrice = data.getPurchasePrice();
                statusColorRes = data.getStatus();
                progressMax = data.getPurchasePriceInt();
                receivedOn = data.getReceivedOnDisplay();
            } else {
                receivedOn = null;
                lastUpdated = null;
                retailerName = null;
                statusText = 0;
                progressValue = 0;
                statusColorRes = 0;
                progressMax = 0;
            }
            // The price text uses the Double purchase price, which is null when no plan is set.
            priceText = captionView.getResources().getString(R.string.price, purchasePrice);
            Context context = mRoot.getContext();
            statusColor = ContextCompat.getColor(context, statusColorRes);
            // The completed-date string is formatted with the received-on and last-updated display
            // strings, in that order.
            completedDateText = valueView.getResources().getString(R.string.completed_date_plan, receivedOn, lastUpdated);
        } else {
            priceText = null;
            statusText = 0;
            progressValue = 0;
            statusColor = 0;
            progressMax = 0;
            completedDateText = null;
        }
        if (dirty != 0L) {
            // The max is set before the progress because ProgressBar clamps progress to the
            // current max.
            progressBar.setMax(progressMax);
            progressBar.setProgress(progressValue);
            TextViewBindingAdapter.setText(labelView, retailerName);
            TextViewBindingAdapter.setText(valueView, completedDateText);
            hintView.setText(statusText);
            hintView.setTextColor(statusColor);
            TextViewBindingAdapter.setText(captionView, priceText);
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setProgressData(Plan ProgressData) {
        this.progressData = ProgressData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's property listeners with the variable's generated id.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }
}
