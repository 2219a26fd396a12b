/*
 * Fills a plan-period row from three variables: a title, a subtitle and a RetailerPlanPeriod. Each
 * setter stores its value, sets its own dirty bit (title 1, state 2, subtitle 4), notifies
 * observers and requests a rebind; invalidateAll sets bit 8. executeBindings takes and clears the
 * bits, then rebuilds only the outputs whose inputs changed. The title drives the finishes-plan
 * text, the state and subtitle drive the payment-details text, and the state's default flag drives
 * the selected look and the check icon.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import app.lodging.RetailerPlanPeriod;
import com.evnoto.openpay.R;
import bindings.VisibilityBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class PlanSummaryBindingImpl extends TitleSubtitleBinding {
    public static final SparseIntArray viewsWithIds;
    /**
     * Set of variable bits changed since the last executeBindings. It starts as all ones, then the
     * constructor's invalidateAll sets it to 8.
     */
    public long dirtyFlags;
    public final ImageView checkIcon;
    public final TextView finishesPlanView;
    public final TextView paymentDetailsView;
    public final RelativeLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Only the title view is found by id, in slot 4; slots 0 to 3 are the tagged views read in
        // the private constructor.
        sparseIntArray.put(R.id.textViewPlanTitle, 4);
        viewsWithIds = sparseIntArray;
    }

    public PlanSummaryBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // Five slots: the root, three tagged views and the title found by id.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private PlanSummaryBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] objArrS0) {
        super(dataBindingComponent, view, (TextView) objArrS0[4]);
        this.dirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) objArrS0[0];
        this.rootLayout = relativeLayout;
        // Removes the tag that mapBindings used to locate this view.
        relativeLayout.setTag(null);
        TextView textView = (TextView) objArrS0[1];
        this.paymentDetailsView = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) objArrS0[2];
        this.finishesPlanView = textView2;
        textView2.setTag(null);
        ImageView imageView = (ImageView) objArrS0[3];
        this.checkIcon = imageView;
        imageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        String string;
        Integer paymentPeriods;
        Double transFee;
        Double netTransAmount;
        long j;
        // Snapshot and reset happen under the lock, so a setter called during this pass leaves its
        // bit for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = this.title;
        RetailerPlanPeriod retailerPlanPeriod = this.state;
        String str2 = this.subtitle;
        // Mask 9 is title or invalidateAll, so the finishes-plan text is rebuilt only when the
        // title can have changed.
        long j10 = 9 & j;
        String string2 = null;
        if (j10 != 0) {
            Resources resources = this.finishesPlanView.getResources();
            int i10 = R.string.finishes_plan;
            Object[] objArr = new Object[1];
            objArr[0] = str;
            string2 = resources.getString(i10, objArr);
        }
        String str3 = string2;
        // Mask 14 covers state, subtitle and invalidateAll, the three inputs of the
        // payment-details text.
        long j11 = 14 & j;
        if (j11 != 0) {
            // With no state, all three values are null, and the missing amounts then count as 0.0
            // below.
            if (retailerPlanPeriod != null) {
                paymentPeriods = retailerPlanPeriod.getPaymentPeriods();
                transFee = retailerPlanPeriod.getTransFee();
                netTransAmount = retailerPlanPeriod.getNetTransAmount();
            } else {
                paymentPeriods = null;
                transFee = null;
                netTransAmount = null;
            }
            Resources resources2 = this.paymentDetailsView.getResources();
            int i11 = R.string.plan_payments_details;
            Object[] objArr2 = new Object[3];
            objArr2[0] = paymentPeriods;
            // The total shown is the net amount plus the fee, each null taken as 0.0. Net 100.0
            // and fee 5.5 give 105.5; a null fee gives 100.0.
            objArr2[1] = Double.valueOf((netTransAmount != null ? netTransAmount.doubleValue() : 0.0d) + (transFee != null ? transFee.doubleValue() : 0.0d));
            objArr2[2] = str2;
            string = resources2.getString(i11, objArr2);
        } else {
            string = null;
        }
        // safeUnbox turns a null default flag, or a null state, into false, so the row is then not
        // selected.
        boolean zX0 = (10 & j) != 0 ? ViewDataBinding.safeUnbox(retailerPlanPeriod != null ? retailerPlanPeriod.isDefaultPeriod() : null) : false;
        long j12 = 10 & j;
        if (j12 != 0) {
            RelativeLayout rootView = this.rootLayout;
            Intrinsics.checkNotNullParameter(rootView, "<this>");
            rootView.setSelected(zX0);
            VisibilityBindingAdapter.setVisible(this.checkIcon, zX0);
        }
        // Views are written only when their bit group is dirty, so a change to the title alone
        // leaves the payment text untouched.
        if (j11 != 0) {
            BindingAdapters.setText(this.paymentDetailsView, string);
        }
        if (j10 != 0) {
            BindingAdapters.setText(this.finishesPlanView, str3);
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
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i10, int i11, Object obj) {
        return false;
    }

    @Override // app.databinding.TitleSubtitleBinding
    public final void setState(RetailerPlanPeriod retailerplanperiod) {
        this.state = retailerplanperiod;
        synchronized (this) {
            // Marks the state as changed before the rebind request, so the next executeBindings
            // sees it.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override // app.databinding.TitleSubtitleBinding
    public final void setSubtitle(String str) {
        this.subtitle = str;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override // app.databinding.TitleSubtitleBinding
    public final void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }
}
