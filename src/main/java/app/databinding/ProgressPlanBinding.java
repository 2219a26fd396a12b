/*
 * Shows progress on one Plan: a progress bar sized by purchase price and filled by the amount
 * outstanding, plus retailer name, start date, outstanding amount and price text. setModel marks
 * bit 0x1 and invalidateAll marks bit 0x2. Either bit makes executeBindings recompute and reapply
 * every value, since all views depend only on the plan.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnoto.openpay.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.lodging.Plan;

public final class ProgressPlanBinding extends BaseSummaryBinding {

    /**
     * Maps R.id.brandAvatar to slot 6; the constructor keeps no reference to it.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.brandAvatar, 6);
    }

    /**
     * Held in this class rather than passed to the superclass; it comes from slot 5.
     */
    public final ProgressBar progressBar;

    public long dirtyFlags;

    public ProgressPlanBinding(View root, DataBindingComponent bindingComponent) {
        // 7 slots: tagged views fill 0 to 5 and sViewIds fills 6.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                null, sViewIds));
    }

    private ProgressPlanBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4],
                (TextView) bindings[3]);
        // Overwritten by invalidateAll at the end of the constructor.
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        progressBar = (ProgressBar) bindings[5];
        progressBar.setTag(null);
        titleView.setTag(null);
        valueView.setTag(null);
        labelView.setTag(null);
        footerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock, so a setModel during this pass sets a fresh bit
            // for the next one.
            this.dirtyFlags = 0;
        }
        Plan plan = this.model;

        // Defaults used when the plan is null: a bar with max 0 and progress 0, and null arguments
        // for the three formats.
        int maxVal = 0;
        String packageNameVal = null;
        int progressVal = 0;
        Double startBalanceVal = null;
        Double finishBalanceVal = null;
        String dateStartedVal = null;
        String priceText = null;
        String progressText = null;
        String startedText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (plan != null) {
                packageNameVal = plan.getRetailerName();
                // The int values drive the bar, while the Double values feed the formatted text.
                progressVal = plan.getOutstandingInt();
                startBalanceVal = plan.getPurchasePrice();
                finishBalanceVal = plan.getTotalOutstanding();
                maxVal = plan.getPurchasePriceInt();
                dateStartedVal = plan.getReceivedOnDisplay();
            }
            priceText = footerView.getResources().getString(R.string.price, startBalanceVal);
            progressText = labelView.getResources().getString(R.string.pay_progress, finishBalanceVal);
            startedText = valueView.getResources().getString(R.string.started_date_plan, dateStartedVal);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Max is set before progress, so the progress is clamped against the new max rather
            // than the old one. Example: a purchase price int of 500 and an outstanding int of 200
            // fill the bar to 200 of 500.
            progressBar.setMax(maxVal);
            progressBar.setProgress(progressVal);
            TextViewBindingAdapter.setText(titleView, packageNameVal);
            TextViewBindingAdapter.setText(valueView, startedText);
            TextViewBindingAdapter.setText(labelView, progressText);
            TextViewBindingAdapter.setText(footerView, priceText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2, which the 0x3 mask includes.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setModel(Plan model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
