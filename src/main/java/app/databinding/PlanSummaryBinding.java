/*
 * Fills a plan summary screen from a PlanDetails object plus a title and a subtitle string. Each
 * of the three setters sets a dirty bit and requests a rebind. executeBindings formats the
 * voucher, total, deposit, plan id and retailer name through string resources, and writes only the
 * text views whose inputs changed. The congratulations line depends on both the view model and the
 * title text, so it is guarded by its own mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnoto.openpay.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.data.PlanDetails;

public final class PlanSummaryBinding extends ProfileDetailsBinding {

    /**
     * Ids for slots 9 to 18, found by id rather than by tag; of these, only slot 12 is passed to
     * the superclass constructor.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.imageView, 9);
        sViewIds.put(R.id.subtitleTextView, 10);
        sViewIds.put(R.id.summaryTextView, 11);
        sViewIds.put(R.id.promoCodeValueLabel, 12);
        sViewIds.put(R.id.depositTextView, 13);
        sViewIds.put(R.id.firstPaymentTextView, 14);
        sViewIds.put(R.id.finalPaymentTextView, 15);
        sViewIds.put(R.id.planIdTextView, 16);
        sViewIds.put(R.id.viewPlansBtn, 17);
        sViewIds.put(R.id.finishBtn, 18);
    }

    /**
     * Bits: 0x1 title text, 0x2 subtitle text, 0x4 view model, 0x10 full rebind.
     */
    public long dirtyFlags;

    public PlanSummaryBinding(View root, DataBindingComponent bindingComponent) {
        // 19 slots: 0 to 8 come from tagged views and 9 to 18 from sViewIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 19,
                null, sViewIds));
    }

    private PlanSummaryBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[4],
                (TextView) bindings[12], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[2],
                (TextView) bindings[1], (TextView) bindings[5]);
        // Overwritten by invalidateAll at the end of the constructor.
        dirtyFlags = -1L;
        nameView.setTag(null);
        promoCodeValueLabel.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        promoCodeValue.setTag(null);
        countryView.setTag(null);
        cityView.setTag(null);
        postalView.setTag(null);
        stateView.setTag(null);
        zoneView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter called during this pass marks work
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String titleText = this.titleText;
        String subtitleText = this.subtitleText;
        PlanDetails viewModel = this.viewModel;

        String allotmentVal = null;
        String billDate2Val = null;
        String phoneVal = null;
        String titleVal = null;
        String amountVal = null;
        String congratsVal = null;
        String nameVal = null;

        // 0x15 is title text, view model or full rebind: everything the congratulations text
        // depends on.
        if ((dirtyFlags & 0x15L) != 0) {
            // 0x14 is view model or full rebind; the amount and id values depend only on the view
            // model.
            if ((dirtyFlags & 0x14L) != 0) {
                Double bomVal = null;
                Long mobileNo = null;
                Double billableDate1Val = null;
                Double totalVal = null;
                if (viewModel != null) {
                    // the voucher applied: its value and its description
                    bomVal = viewModel.getPlanVoucher() != null ? viewModel.getPlanVoucher().getRemainingValue() : null;
                    nameVal = viewModel.getPlanVoucher() != null ? viewModel.getPlanVoucher().getDescription() : null;
                    mobileNo = viewModel.getPlanId();
                    billableDate1Val = viewModel.getDeposit();
                    totalVal = viewModel.getTotal();
                }

                // Each amount is passed to its format resource as the raw Double; with a null view
                // model or voucher, that argument is null.
                phoneVal = promoCodeValue.getResources().getString(R.string.currency_amount_negative_double, bomVal);
                // A null plan id becomes 0, so cityView then shows "0".
                long mobileNoVal = mobileNo == null ? 0L : mobileNo.longValue();
                titleVal = zoneView.getResources().getString(R.string.price, billableDate1Val);
                amountVal = countryView.getResources().getString(R.string.currency_amount_double, totalVal);
                allotmentVal = String.valueOf(mobileNoVal);
            }

            // The retailer name is read whenever 0x15 matches, because the congratulations text
            // needs it even when only the title changed.
            if (viewModel != null) {
                billDate2Val = viewModel.getRetailerName();
            }

            // Example: setTitleText alone leaves dirtyFlags at 0x1. 0x15 matches but 0x14 does
            // not, so only stateView is rewritten, using the current retailer name and the new
            // title.
            congratsVal = stateView.getResources().getString(R.string.congratulations_on_your_new_plan, billDate2Val, titleText);

        }
        // 0x12 is subtitle text or full rebind.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(nameView, subtitleText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(promoCodeValueLabel, nameVal);
            TextViewBindingAdapter.setText(promoCodeValue, phoneVal);
            TextViewBindingAdapter.setText(countryView, amountVal);
            TextViewBindingAdapter.setText(cityView, allotmentVal);
            // postalView shows the retailer name; the value is null only when the view model is
            // null.
            TextViewBindingAdapter.setText(postalView, billDate2Val);
            TextViewBindingAdapter.setText(zoneView, titleVal);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(stateView, congratsVal);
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
            // 16 is 0x10, present in every mask, so the next pass rewrites all views.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(PlanDetails viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setTitleText(String titleText) {
        this.titleText = titleText;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void setSubtitleText(String subtitleText) {
        this.subtitleText = subtitleText;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void clearBindings() {
    }
}
