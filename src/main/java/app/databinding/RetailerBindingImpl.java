/*
 * Fills a payment details screen from a PaymentDetailsViewModel: the due date, amount strings,
 * payment status, plan id and a card summary shown in an included layout. Four LiveData sources
 * are registered as local fields 1 to 5, with the payment LiveData registered twice as fields 2
 * and 4. Their changes set dirty bits 2, 4, 8, 16 and 32, setViewModel sets 64 and invalidateAll
 * sets 128. executeBindings computes values only for the set bits, writes them to the views and
 * then runs the included card binding's pending work. setLifecycleOwner and invalidateAll are
 * passed on to the card binding so both share the owner and rebind together.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import adapters.BindingAdapters;
import androidx.core.content.ContextCompat;
import bindings.VisibilityBindingAdapter;
import app.lodging.Payment;
import app.lodging.PlanDetailsResponse;
import app.payment2.PaymentStatus;
import payments.PaymentDetailsViewModel;

import com.google.android.material.button.MaterialButton;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.utils.ViewExtensions;

public final class RetailerBindingImpl extends RetailerBaseBinding {

    // Included layouts
    public static final IncludedLayouts includedLayouts;

    public static final SparseIntArray sViewsWithIds;

    static {
        String[] includes = new String[1];
        includes[0] = "layout_customer_card";
        // Sixteen slots; the card layout is included inside the view in slot 2 and its binding is
        // stored in slot 10.
        includedLayouts = new IncludedLayouts(16);
        includedLayouts.setIncludes(2, includes, new int[] {10}, new int[] {R.layout.layout_customer_card});

        // These five views have no binding expressions, so they are collected by id into slots 11
        // to 15 and only held as locals in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.cardView, 12);
        sViewsWithIds.put(R.id.retailerAvatar, 13);
        sViewsWithIds.put(R.id.cardView2, 14);
        sViewsWithIds.put(R.id.contactUsBtn, 15);
    }

    // Views

    public final LinearLayout detailsLayout;

    public final ProgressBar loadingBar;

    public final TextView planView;

    public final TextView priceLabelView;

    public final TextView priceView;

    // State
    public long dirtyFlags = -1;

    public RetailerBindingImpl(final View root, final DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 16, includedLayouts, sViewsWithIds));
    }

    private RetailerBindingImpl(
            final DataBindingComponent component,
            final View root,
            final Object[] bindings) {

        super(
                component,
                root,
                (TextView) bindings[5],
                (TextView) bindings[4],
                (IconTitleBinding) bindings[10],
                (TextView) bindings[3]);

        final CardView cardView = (CardView) bindings[12];
        final CardView cardView2 = (CardView) bindings[14];
        final MaterialButton contactUsBtn = (MaterialButton) bindings[15];
        final ImageView imageView = (ImageView) bindings[13];
        final Toolbar toolbar = (Toolbar) bindings[11];

        titleView.setTag(null);

        final ScrollView scrollView = (ScrollView) bindings[0];
        scrollView.setTag(null);

        detailsLayout = (LinearLayout) bindings[1];
        detailsLayout.setTag(null);

        final LinearLayout linearLayout = (LinearLayout) bindings[2];
        linearLayout.setTag(null);

        priceView = (TextView) bindings[6];
        priceView.setTag(null);

        priceLabelView = (TextView) bindings[7];
        priceLabelView.setTag(null);

        planView = (TextView) bindings[8];
        planView.setTag(null);

        loadingBar = (ProgressBar) bindings[9];
        loadingBar.setTag(null);

        subtitleView.setTag(null);

        // Marks this binding as the container of the included card layout

        footerView.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        final long oldFlags;

        synchronized (this) {
            oldFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        boolean defaultMode = false;
        String refundedTitle = null;
        String priceLabel = null;
        String price = null;
        int textRes = 0;
        Integer cardTypeId = null;
        String planId = null;
        String formattedDueDate = null;
        String cardExpiryDisplay = null;
        String cardString = null;
        int color = 0;
        boolean loading = false;

        final PaymentDetailsViewModel viewModel = this.viewModel;
        // Mask 254 holds every bit except 1, so a pass triggered only by the card binding computes
        // nothing and just forwards to customerCardBinding.executePendingBindings.
        final boolean populated = (oldFlags & 254L) != 0;
        if (populated) {
            // Each mask below is one source bit plus 64 and 128, so a new view model or a full
            // rebind re-reads every source. For example, 194 is 128 + 64 + 2.
            if ((oldFlags & 194L) != 0) {
                final LiveData<Boolean> liveData = (viewModel != null) ? viewModel.isDefaultMode() : null;
                updateLiveDataRegistration(1, liveData);
                defaultMode = safeUnbox(liveData != null ? liveData.getValue() : null);
            }

            if ((oldFlags & 196L) != 0) {
                final LiveData<Payment> liveData = (viewModel != null) ? viewModel.getPayment() : null;
                updateLiveDataRegistration(2, liveData);
                final Payment payment = (liveData != null) ? liveData.getValue() : null;

                Double amount = null;
                if (payment != null) {
                    amount = payment.getAmount();
                    formattedDueDate = payment.getFormattedDueDate();
                }
                // With no payment, amount stays null and is still passed as the format argument of
                // all three strings.
                refundedTitle = footerView.getResources().getString(R.string.activity_refunded_title, amount);
                priceLabel = priceLabelView.getResources().getString(R.string.price, amount);
                price = priceView.getResources().getString(R.string.price_plus, amount);
            }

            if ((oldFlags & 200L) != 0) {
                final LiveData<Boolean> liveData = (viewModel != null) ? viewModel.isLoadingState() : null;
                updateLiveDataRegistration(3, liveData);
                loading = safeUnbox(liveData != null ? liveData.getValue() : null);
            }

            // Mask 208 is 128 + 64 + 16: the status is derived again from the payment LiveData
            // under local field 4, separately from the amounts under field 2.
            if ((oldFlags & 208L) != 0) {
                // the payment's own status (refunded): paymentMode holds how it is paid, the payment its status
                final LiveData<Payment> liveData = (viewModel != null) ? viewModel.getPayment() : null;
                updateLiveDataRegistration(4, liveData);
                final PaymentStatus status = (liveData != null && liveData.getValue() != null) ? PaymentStatus.fromPayment(liveData.getValue()) : null;

                Integer displayName = null;
                int displayColor = 0;
                if (status != null) {
                    displayName = status.getDisplayName();
                    displayColor = status.getDisplayColor();
                }
                // A missing status gives resource id 0 through safeUnbox.
                textRes = safeUnbox(displayName);
                final Context context = mRoot.getContext();
                // A zero colour resource is not resolved; the int 0 is used, which as an ARGB
                // colour is fully transparent.
                color = displayColor != 0 ? ContextCompat.getColor(context, displayColor) : 0;
            }

            if ((oldFlags & 224L) != 0) {
                final LiveData<PlanDetailsResponse> liveData = (viewModel != null) ? viewModel.getPlanDetailsResponse() : null;
                updateLiveDataRegistration(5, liveData);
                final PlanDetailsResponse planDetails = (liveData != null) ? liveData.getValue() : null;

                Long planIdValue = null;
                if (planDetails != null) {
                    cardTypeId = planDetails.getCardTypeId();
                    planIdValue = planDetails.getPlanId();
                    cardExpiryDisplay = planDetails.getCardExpiryDisplay();
                    cardString = planDetails.getCard4Digits();
                }
                // planIdValue stays null when no plan details are loaded, and that null is the
                // format argument.
                planId = planView.getResources().getString(R.string.planId, planIdValue);
            }
        }

        // Setters run only for the masks whose values were computed in this pass, so the defaults
        // declared above are never written over real view content. Example: a loading change gives
        // flags 8, and only the detailsLayout and loadingBar visibility block runs.
        if ((oldFlags & 196L) != 0) {
            BindingAdapters.setText(titleView, formattedDueDate);
            BindingAdapters.setText(priceView, price);
            BindingAdapters.setText(priceLabelView, priceLabel);
            BindingAdapters.setText(footerView, refundedTitle);
        }
        if ((oldFlags & 200L) != 0) {
            VisibilityBindingAdapter.hideIf(detailsLayout, loading);
            VisibilityBindingAdapter.showIf(loadingBar, loading);
        }
        if ((oldFlags & 224L) != 0) {
            BindingAdapters.setText(planView, planId);
            // cardTypeId, cardString and cardExpiryDisplay stay null when no plan details are
            // loaded, and those nulls are passed on.
            customerCardBinding.setIconRes(cardTypeId);
            customerCardBinding.setTitle(cardString);
            customerCardBinding.setSubtitle(cardExpiryDisplay);
        }
        if ((oldFlags & 208L) != 0) {
            subtitleView.setTextColor(color);
            ViewExtensions.setTextRes(subtitleView, textRes);
        }
        if ((oldFlags & 194L) != 0) {
            VisibilityBindingAdapter.hideIf(subtitleView, defaultMode);
        }
        // Bit 128 is set only by invalidateAll, so the card's visibility is set to false on a full
        // rebind and not on later source changes.
        if ((oldFlags & 128L) != 0) {
            customerCardBinding.setVisible(Boolean.FALSE);
        }

        // Runs last, so setters called on the card binding in this pass take effect in the same
        // pass.
        customerCardBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The card binding's pending state counts as well, so a change inside it alone still
            // schedules a pass here.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (customerCardBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 128;
        }
        // The included binding is invalidated too, so the whole screen, including the card, is
        // redrawn.
        customerCardBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        switch (localFieldId) {
            case 0 :
                final IconTitleBinding customerCard = (IconTitleBinding) object;
                // For every case, only field id 0, the whole value, sets a bit; other ids return
                // false and do not trigger a rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= (long) 1;
                    }
                    return true;
                }
                return false;
            case 1 :
                final LiveData defaultModeData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= (long) 2;
                    }
                    return true;
                }
                return false;
            case 2 :
                
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= (long) 4;
                    }
                    return true;
                }
                return false;
            case 3 :
                final LiveData loadingData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= (long) 8;
                    }
                    return true;
                }
                return false;
            case 4 :
                
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= (long) 16;
                    }
                    return true;
                }
                return false;
            case 5 :
                
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= (long) 32;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes on the same owner so the card binding's LiveData observations follow this
        // screen's lifecycle.
        customerCardBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(final PaymentDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 64 is part of every source mask, so all five LiveData are re-registered against
            // the new view model on the next pass.
            dirtyFlags |= 64;
        }
        notifyPropertyChanged(49);

        super.requestRebind();
    }

}
