/*
 * Fills a pre-approval banner from a PlansViewModel held in summary, whose expiry text, amount and
 * banner message are LiveData. executeBindings subscribes to each LiveData through
 * updateLiveDataRegistration in slots 0, 1 and 2. A later change in one of them reaches
 * onFieldChange with that slot, which sets the matching dirty bit (1, 2 or 4), so only that text
 * is rebuilt. setSummary sets bit 8 and invalidateAll sets bit 16, and either one rebuilds all
 * three texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import adapters.BindingAdapters;
import app.home.featured.PlansViewModel;
import com.evnoto.openpay.R;

public final class PreApprovalBannerBindingImpl extends SummaryBinding2 {
    public static final SparseIntArray viewsWithIds;
    /**
     * Bits: 1 expiry text, 2 amount, 4 banner message, 8 summary replaced, 16 invalidateAll. The
     * field starts as all ones until the constructor calls invalidateAll.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // These four views are found by id in slots 4 to 7; slots 0 to 3 are the tagged views.
        sparseIntArray.put(R.id.preApprovalBannerLayout, 4);
        sparseIntArray.put(R.id.imageView2, 5);
        sparseIntArray.put(R.id.textViewPreApprovalDisclaimer, 6);
        sparseIntArray.put(R.id.textView24, 7);
        viewsWithIds = sparseIntArray;
    }

    public PreApprovalBannerBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private PreApprovalBannerBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] objArrS0) {
        super(dataBindingComponent, view, (TextView) objArrS0[1], (ConstraintLayout) objArrS0[4], (ConstraintLayout) objArrS0[0], (TextView) objArrS0[3], (TextView) objArrS0[2]);
        ImageView imageView = (ImageView) objArrS0[5];
        TextView textView = (TextView) objArrS0[7];
        TextView textView2 = (TextView) objArrS0[6];
        this.dirtyFlags = -1L;
        this.titleTextView.setTag(null);
        this.footerLayout.setTag(null);
        this.subtitleTextView.setTag(null);
        this.valueTextView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private boolean onChangeSummaryAmount(MutableLiveData j0Var, int i10) {
        // Only property id 0 marks the amount dirty. Any other id returns false, so no rebind
        // follows.
        if (i10 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeSummaryBannerMessage(MutableLiveData j0Var, int i10) {
        if (i10 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeSummaryExpiryText(MutableLiveData j0Var, int i10) {
        if (i10 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        String expiryText;
        String string;
        String string2;
        long j;
        // Snapshot and reset happen under the lock, so changes arriving mid-pass keep their bits
        // for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PlansViewModel plansViewModel = this.summary;
        // Mask 31 is every bit; with none set, nothing is read or written.
        if ((j & 31) != 0) {
            // Mask 25 is expiry text, summary or invalidateAll.
            if ((j & 25) != 0) {
                LiveData expiryTextData = plansViewModel != null ? plansViewModel.getExpiryText() : null;
                // Slot 0 is re-registered on each pass, so replacing the view model moves the
                // subscription to the new LiveData, and a null LiveData drops it.
                updateLiveDataRegistration(0, expiryTextData);
                expiryText = expiryTextData != null ? (String) expiryTextData.getValue() : null;
            } else {
                expiryText = null;
            }
            if ((j & 26) != 0) {
                LiveData amountData = plansViewModel != null ? plansViewModel.getAmount() : null;
                updateLiveDataRegistration(1, amountData);
                Double dAmount = amountData != null ? (Double) amountData.getValue() : null;
                // The amount is first formatted with the currency resource, and that text is then
                // placed into the limit message, so the title changes whenever the amount does.
                String amountText = this.titleTextView.getResources().getString(R.string.currency_amount_grouped, dAmount);
                string = this.titleTextView.getResources().getString(R.string.preapproval_banner_limit, amountText);
            } else {
                string = null;
            }
            if ((j & 28) != 0) {
                LiveData bannerMessageData = plansViewModel != null ? plansViewModel.getBannerMessage() : null;
                updateLiveDataRegistration(2, bannerMessageData);
                String bannerMessage = bannerMessageData != null ? (String) bannerMessageData.getValue() : null;
                string2 = this.valueTextView.getResources().getString(R.string.preapproval_banner_retailer, bannerMessage);
            } else {
                string2 = null;
            }
        } else {
            string2 = null;
            expiryText = null;
            string = null;
        }
        // Each view is set only when its mask is dirty, so a change to the amount alone updates
        // just the title.
        if ((j & 26) != 0) {
            BindingAdapters.setText(this.titleTextView, string);
        }
        if ((j & 25) != 0) {
            BindingAdapters.setText(this.subtitleTextView, expiryText);
        }
        if ((j & 28) != 0) {
            BindingAdapters.setText(this.valueTextView, string2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i10, int i11, Object obj) {
        // i10 is the registration slot from executeBindings and i11 is the changed property id;
        // any slot other than 0 to 2 is unhandled.
        if (i10 == 0) {
            return onChangeSummaryExpiryText((MutableLiveData) obj, i11);
        }
        if (i10 == 1) {
            return onChangeSummaryAmount((MutableLiveData) obj, i11);
        }
        if (i10 != 2) {
            return false;
        }
        return onChangeSummaryBannerMessage((MutableLiveData) obj, i11);
    }

    @Override // app.databinding.SummaryBinding2
    public final void setSummary(PlansViewModel plansViewModel) {
        this.summary = plansViewModel;
        synchronized (this) {
            // Bit 8 is part of all three masks, so a new view model rebuilds every text and
            // re-registers every LiveData.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }
}
