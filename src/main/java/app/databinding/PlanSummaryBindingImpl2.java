/*
 * Binding implementation for a plan-summary screen rooted in a ScrollView. It maps twenty views by
 * id and passes thirteen of them, two MaterialButtons and eleven TextViews, to its base class. It
 * binds no variables. executeBindings only clears mDirtyFlags, so the flags just make
 * hasPendingBindings report that a pass is due after creation or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.evnoto.openpay.R;

public final class PlanSummaryBindingImpl2 extends ContentDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id takes the slot given here in the 21-slot bindings array. Slot 0, the root
        // ScrollView, is found through its binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_subtitle, 3);
        sViewsWithIds.put(R.id.summaryTextView, 4);
        sViewsWithIds.put(R.id.retailerNameTextView, 5);
        sViewsWithIds.put(R.id.purchasePriceTextView, 6);
        sViewsWithIds.put(R.id.promoCodeValueLabel, 7);
        sViewsWithIds.put(R.id.promoCodeValue, 8);
        sViewsWithIds.put(R.id.depositTextView, 9);
        sViewsWithIds.put(R.id.totalDepositTextView, 10);
        sViewsWithIds.put(R.id.tvPlanCreated, 11);
        sViewsWithIds.put(R.id.tvPlanCreatedValue, 12);
        sViewsWithIds.put(R.id.firstPaymentTextView, 13);
        sViewsWithIds.put(R.id.firstPaymentOnTextView, 14);
        sViewsWithIds.put(R.id.finalPaymentTextView, 15);
        sViewsWithIds.put(R.id.finalPaymentOnTextView, 16);
        sViewsWithIds.put(R.id.planIdTextView, 17);
        sViewsWithIds.put(R.id.retailerAppPlanIdTextView, 18);
        sViewsWithIds.put(R.id.btnViewPlans, 19);
        sViewsWithIds.put(R.id.btnFinish, 20);
    }

    /**
     * Starts at -1 so hasPendingBindings is true before the first pass; invalidateAll sets 16 for
     * the same purpose.
     */
    public long mDirtyFlags = -1L;
    
    public PlanSummaryBindingImpl2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    // Receives the views already looked up by mapBindings
    private PlanSummaryBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the views in its own order, so the slot numbers do not run in
        // sequence; slot 20, the finish button, comes first and slot 19 second.
        super(bindingComponent, root,
                (MaterialButton) bindings[20],
                (MaterialButton) bindings[19],
                (TextView) bindings[16],
                (TextView) bindings[14],
                (TextView) bindings[8],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[18],
                (TextView) bindings[5],
                (TextView) bindings[10],
                (TextView) bindings[12],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        ((ScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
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
            mDirtyFlags = 16;
        }
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object variable) {

        return false;
    }

}
