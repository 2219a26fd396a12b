/*
 * Binds a plan price screen. A UserDashboard summary supplies three formatted amounts: the credit
 * limit, the part already used, and the available balance. A PlanTiersViewModel's buttonState
 * LiveData drives the submit ProgressButton. The setters and the LiveData observer set dirty bits.
 * executeBindings takes and clears them, then recomputes the amounts only for summary or
 * initial-bind changes and the button state only for state, view-model or initial-bind changes.
 * The summary itself is not observed, so changes inside the same UserDashboard appear only after
 * setSummary is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.widget.ProgressButton;

import app.lodging.UserDashboard;
import app.plan.PlanTiersViewModel;

public final class PlanPriceBinding extends ProgressButtonBinding2 {
    /**
     * Maps the ids of views that carry no binding tag to slots 5 to 19, so mapBindings can still
     * collect them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final TextView mboundView1;
    public final TextView mboundView3;

    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.titleTextView, 6);
        sViewsWithIds.put(R.id.descriptionTextView, 7);
        sViewsWithIds.put(R.id.balanceInfoCard, 8);
        sViewsWithIds.put(R.id.maxBalanceTextView, 9);
        sViewsWithIds.put(R.id.minusActivePlansTextView, 10);
        sViewsWithIds.put(R.id.divider1, 11);
        sViewsWithIds.put(R.id.availableBalanceTextView, 12);
        sViewsWithIds.put(R.id.minusThisPlanTextView, 13);
        sViewsWithIds.put(R.id.tvPurchasePrice, 14);
        sViewsWithIds.put(R.id.divider2, 15);
        sViewsWithIds.put(R.id.balanceRequiredTextView, 16);
        sViewsWithIds.put(R.id.tvRequiredSpendingLimit, 17);
        sViewsWithIds.put(R.id.termsAndConditionsLabel, 18);
        sViewsWithIds.put(R.id.cancelPlanBtn, 19);
    }

    public PlanPriceBinding(View root, DataBindingComponent bindingComponent) {
        // Uses twenty slots: 0 to 4 for tagged views and 5 to 19 for the views listed in the id
        // table.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private PlanPriceBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ProgressButton) bindings[4], (MaterialButton) bindings[19],
                (TextView) bindings[18], (TextView) bindings[2], (Toolbar) bindings[5],
                (TextView) bindings[14], (TextView) bindings[17]);
        TextView availableBalanceTextView = (TextView) bindings[12];
        CardView balanceInfoCard = (CardView) bindings[8];
        TextView balanceRequiredTextView = (TextView) bindings[16];
        TextView descriptionTextView = (TextView) bindings[7];
        View divider1 = (View) bindings[11];
        View divider2 = (View) bindings[15];
        TextView maxBalanceTextView = (TextView) bindings[9];
        TextView minusActivePlansTextView = (TextView) bindings[10];
        TextView minusThisPlanTextView = (TextView) bindings[13];
        TextView titleTextView = (TextView) bindings[6];

        this.submitButton.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets only bit 0x8, which both masks in executeBindings include, so the first pass fills
        // the amounts and the button state.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // dirty bits: 0x1 button state, 0x2 summary, 0x4 view model, 0x8 initial bind
        UserDashboard summaryModel = this.summaryModel;
        PlanTiersViewModel viewModel = this.viewModel;
        // 0xa is the summary bit 0x2 plus the initial-bind bit 0x8. A new view model alone (0x4)
        // leaves the amounts untouched.
        long summaryFlags = 0xaL & dirtyFlags;
        ProgressButton.ButtonState buttonStateValue = null;
        String subtitleTextValue;
        String mboundView3Value;
        String mboundView1Value;
        if (summaryFlags != 0L) {
            Double availableBalance;
            Double usedBalance;
            Double maxBalance;
            if (summaryModel != null) {
                availableBalance = summaryModel.getAvailableAmount();
                maxBalance = summaryModel.getCreditLimit();
                // what the plans use of the limit
                usedBalance = maxBalance != null && availableBalance != null ? maxBalance - availableBalance : null;
            } else {
                maxBalance = null;
                availableBalance = null;
                usedBalance = null;
            }
            // Each amount is passed as a Double to the shared price format string, and may be null
            // when there is no summary.
            subtitleTextValue = this.subtitleText.getResources().getString(R.string.price, availableBalance);
            mboundView3Value = this.mboundView3.getResources().getString(R.string.price, usedBalance);
            mboundView1Value = this.mboundView1.getResources().getString(R.string.price, maxBalance);
        } else {
            mboundView1Value = null;
            mboundView3Value = null;
            subtitleTextValue = null;
        }
        // 0xd is button state 0x1, view model 0x4 and initial bind 0x8. A summary change alone
        // does not touch the button.
        long buttonFlags = dirtyFlags & 0xdL;
        if (buttonFlags != 0L) {
            LiveData buttonState;
            if (viewModel != null) {
                buttonState = viewModel.buttonState;
            } else {
                buttonState = null;
            }
            // Registers the LiveData under id 0, so its updates come back through
            // onChangeViewModelButtonState. Without a view model, null is registered.
            updateLiveDataRegistration(0, buttonState);
            if (buttonState != null) {
                // Stays null when there is no LiveData. The button then receives a null state.
                buttonStateValue = (ProgressButton.ButtonState) buttonState.getValue();
            }
        }
        if (buttonFlags != 0L) {
            this.submitButton.setState(buttonStateValue);
        }
        if (summaryFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1Value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3Value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitleTextValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces every pending bit with 0x8, which both masks include.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelButtonState((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelButtonState(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 is covered only by the button mask 0xd, so a state update redraws the
                // button and not the amounts.
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(PlanTiersViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 re-registers the buttonState LiveData of the new view model on the next
            // pass.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void setSummary(UserDashboard summary) {
        this.summaryModel = summary;
        synchronized (this) {
            // Bit 0x2 is covered only by the summary mask 0xa.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }
}
