/*
 * Binds a plan summary screen's views to a PlanSetupViewModel, turning its four LiveData sources
 * into texts, a card label, a button state and visibility. A LiveData change reaches onFieldChange
 * and a view model swap reaches setViewModel; each sets a bit in dirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, recomputes only the values whose sources are
 * dirty, and pushes just those to the views. The constructor maps the inflated view tree into an
 * indexed array, hands the shared views to SummaryBaseBinding, keeps five of its own, then forces
 * a full first bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.evnoto.openpay.BuildConfig;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.utils.DateUtils;
import com.evnoto.openpay.presentation.utils.ViewExtensions;
import com.evnoto.openpay.presentation.widget.ProgressButton;

import adapters.BindingAdapters;
import app.payment2.PaymentInterval;
import app.data.PlanDetails;
import app.plan.PlanSetupViewModel;
import bindings.VisibilityBindingAdapter;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Locale;

public final class PlanSummaryBinding2 extends SummaryBaseBinding {

    /**
     * Maps ids of views with no bound expression to their slots, 12 to 28, in the array built by
     * mapBindings; slots 0 to 11 hold the views that receive data.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Pending-work bits: 0x1 plan form, 0x2 plan-start-before-date flag, 0x4 button state, 0x8
     * first payment date text, 0x10 view model replaced, 0x20 full invalidation. Starts with every
     * bit set and is only read or written under synchronized(this).
     */
    public long dirtyFlags = -1L;
    public final TextView finishesTextView;
    public final TextView amountTextView;
    public final TextView expiresSoonTextView;
    public final ImageView warningImageView;
    public final TextView priceTextView;

    static {
        viewIdIndexes.put(R.id.toolbar, 12);
        viewIdIndexes.put(R.id.titleTextView, 13);
        viewIdIndexes.put(R.id.cardView, 14);
        viewIdIndexes.put(R.id.brand_icon, 15);
        viewIdIndexes.put(R.id.purchasePriceTextView, 16);
        viewIdIndexes.put(R.id.ll_vouchers, 17);
        viewIdIndexes.put(R.id.selectPlanType, 18);
        viewIdIndexes.put(R.id.finishes_icon, 19);
        viewIdIndexes.put(R.id.selectPaymentType, 20);
        viewIdIndexes.put(R.id.payment_icon, 21);
        viewIdIndexes.put(R.id.paymentTextView, 22);
        viewIdIndexes.put(R.id.deposit_icon, 23);
        viewIdIndexes.put(R.id.depositTextView, 24);
        viewIdIndexes.put(R.id.planFirstPayment, 25);
        viewIdIndexes.put(R.id.first_payment_icon, 26);
        viewIdIndexes.put(R.id.firstPaymentTextView, 27);
        viewIdIndexes.put(R.id.terms_text, 28);
    }

    public PlanSummaryBinding2(View view, DataBindingComponent bindingComponent) {
        // 29 is the total slot count: the 12 bound views at indexes 0 to 11 plus the 17 ids
        // registered in viewIdIndexes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 29, null, viewIdIndexes));
    }

    private PlanSummaryBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast assumes its slot holds exactly that view type; a mismatch throws
        // ClassCastException here at construction.
        super(bindingComponent, view, (ProgressButton) bindings[11], (TextView) bindings[10], (TextView) bindings[3],
                (TextView) bindings[9], (LinearLayout) bindings[17], (ConstraintLayout) bindings[25],
                (TextView) bindings[16], (TextView) bindings[1], (ConstraintLayout) bindings[20],
                (ConstraintLayout) bindings[18], (TextView) bindings[28], (TextView) bindings[2],
                (Toolbar) bindings[12]);
        // Bound views carry a layout tag that is only needed for mapping; it is cleared once the
        // view has been captured.
        this.submitButton.setTag(null);
        this.expiryTextView.setTag(null);
        this.paymentDetailsTextView.setTag(null);
        this.descriptionTextView.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.finishesTextView = (TextView) bindings[4];
        this.finishesTextView.setTag(null);
        this.amountTextView = (TextView) bindings[5];
        this.amountTextView.setTag(null);
        this.expiresSoonTextView = (TextView) bindings[6];
        this.expiresSoonTextView.setTag(null);
        this.warningImageView = (ImageView) bindings[7];
        this.warningImageView.setTag(null);
        this.priceTextView = (TextView) bindings[8];
        this.priceTextView.setTag(null);
        this.headlineTextView.setTag(null);
        this.planPaymentsTitleTextView.setTag(null);
        // Storing this binding on the root view under R.id.dataBinding lets the binding framework
        // find this instance from the view.
        view.setTag(R.id.dataBinding, this);
        // Replaces the initial all-ones flags with the full-invalidate bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Taking and clearing the bits in one locked step means a change that arrives mid-bind
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PlanSetupViewModel planSetupViewModel = this.viewModel;
        double totalAmount = 0.0;
        Integer paymentCount;
        Integer cardType;
        int hasPlanDetails;
        String expiryText;
        PlanDetails planDetails;
        String cardNumber;
        ProgressButton.ButtonState buttonState;
        String planPaymentsTitle;
        String description;
        String headline;
        String priceText;
        String finishesText;
        boolean showExpiry;
        // 0x3f covers the four source bits plus the view model and full-invalidate bits; when none
        // is set, every value stays null or false and each view update below is skipped by its own
        // mask.
        if ((0x3fL & flags) != 0L) {
            // Plan form values recompute when the form changed (0x1), the view model was replaced
            // (0x10) or everything was invalidated (0x20).
            long planFlags = flags & 0x31L;
            if (planFlags != 0L) {
                LiveData planForm;
                if (planSetupViewModel != null) {
                    planForm = planSetupViewModel.planForm;
                } else {
                    planForm = null;
                }
                // Slot 0 ties planForm to case 0 of onFieldChange; passing null, as happens when
                // the view model is null, leaves that slot without an observed LiveData.
                updateLiveDataRegistration(0, planForm);
                if (planForm != null) {
                    planDetails = (PlanDetails) planForm.getValue();
                } else {
                    planDetails = null;
                }
                Double fee;
                String expiryDate;
                Double purchasePrice;
                Double instalmentAmount;
                if (planDetails != null) {
                    fee = planDetails.getTransFee();
                    Date date = DateUtils.Formatter.INSTANCE.fromUnixSeconds(planDetails.getCardExpiry());
                    Locale locale = BuildConfig.LOCALE;
                    expiryDate = DateUtils.Formatter.INSTANCE.formatWithOrdinal(date, "MM/yy", locale);
                    paymentCount = planDetails.getPaymentPeriods();
                    purchasePrice = planDetails.getTotal();
                    cardNumber = planDetails.getCardNumber();
                    instalmentAmount = planDetails.getInstalmentAmount();
                    description = planDetails.getGoodsDescription();
                    headline = planDetails.getRetailerName();
                    cardType = planDetails.getCardType();
                } else {
                    cardNumber = null;
                    instalmentAmount = null;
                    fee = null;
                    expiryDate = null;
                    paymentCount = null;
                    purchasePrice = null;
                    cardType = null;
                    description = null;
                    headline = null;
                }
                if (planDetails != null) {
                    hasPlanDetails = 1;
                } else {
                    hasPlanDetails = 0;
                }
                // 0x80 is added to the local flags only, telling the frequency label step further
                // down that plan details exist in this pass.
                if (planFlags != 0L) {
                    if (hasPlanDetails != 0) {
                        flags |= 0x80L;
                    } else {
                        flags |= 0x40L;
                    }
                }
                String paymentsDuration;
                // paymentsDuration is null with no view model, and empty when details, a known
                // interval or a period count are missing.
                if (planSetupViewModel != null) {
                    paymentsDuration = "";
                    if (planDetails != null) {
                        PaymentInterval interval;
                        // An interval code for which fromApiCode throws is treated as unknown,
                        // leaving the duration empty rather than failing the bind.
                        try {
                            Integer intervalCode = planDetails.getInterval();
                            interval = PaymentInterval.Companion.fromApiCode(intervalCode);
                        } catch (Throwable e) {
                            interval = null;
                        }
                        if (interval != null) {
                            PaymentInterval paymentInterval = interval;
                            Number count = planDetails.getPaymentPeriods();
                            String duration;
                            if (count != null) {
                                int countValue = count.intValue();
                                // The interval turns the payment count into months; a result of
                                // 6.0 becomes "6", 1.5 stays "1.5", and 10.0 becomes "10", because
                                // toPlainString avoids the 1E+1 form that stripTrailingZeros
                                // yields.
                                double durationValue = ((Number) paymentInterval.getGetNumbersOfMonth().invoke(countValue)).doubleValue();
                                duration = BigDecimal.valueOf(durationValue).stripTrailingZeros().toPlainString();
                            } else {
                                duration = null;
                            }
                            if (duration != null) {
                                paymentsDuration = duration;
                            }
                        }
                    }
                } else {
                    paymentsDuration = null;
                }
                // A null fee or instalment counts as zero, so the total shown is fee plus
                // instalment; for example fee 1.5 and instalment 20.0 give 21.5, computed at the
                // end of this block.
                double feeValue = fee == null ? 0.0 : fee.doubleValue();
                expiryText = this.expiryTextView.getResources().getString(R.string.expires_soon_text, expiryDate);
                priceText = this.priceTextView.getResources().getString(R.string.price, purchasePrice);
                if (instalmentAmount != null) {
                    totalAmount = instalmentAmount;
                }
                planPaymentsTitle = this.planPaymentsTitleTextView.getResources().getString(R.string.plan_payments_title, paymentsDuration);
                totalAmount = feeValue + totalAmount;
            } else {
                expiryText = null;
                priceText = null;
                planPaymentsTitle = null;
                cardNumber = null;
                planDetails = null;
                paymentCount = null;
                cardType = null;
                description = null;
                headline = null;
                hasPlanDetails = 0;
            }
            // The isPlanStartBeforeDate flag drives the expiry warning group; a null LiveData or
            // null value unboxes to false.
            if ((flags & 0x32L) != 0L) {
                LiveData planStartBeforeDate;
                if (planSetupViewModel != null) {
                    planStartBeforeDate = planSetupViewModel.isPlanStartBeforeDate;
                } else {
                    planStartBeforeDate = null;
                }
                // Slot 1 registration pairs with case 1 of onFieldChange, so a new flag value
                // marks 0x2 and reruns only this group and its visibility updates.
                updateLiveDataRegistration(1, planStartBeforeDate);
                showExpiry = ViewDataBinding.safeUnbox(planStartBeforeDate != null ? (Boolean) planStartBeforeDate.getValue() : null);
            } else {
                showExpiry = false;
            }
            if ((flags & 0x34L) != 0L) {
                LiveData progressButtonState;
                if (planSetupViewModel != null) {
                    progressButtonState = planSetupViewModel.progressButtonState;
                } else {
                    progressButtonState = null;
                }
                // Slot 2 registration; the resulting state reaches submitButton only when 0x4,
                // 0x10 or 0x20 is set.
                updateLiveDataRegistration(2, progressButtonState);
                if (progressButtonState != null) {
                    buttonState = (ProgressButton.ButtonState) progressButtonState.getValue();
                } else {
                    buttonState = null;
                }
            } else {
                buttonState = null;
            }
            if ((flags & 0x38L) != 0L) {
                LiveData firstPaymentDateText;
                if (planSetupViewModel != null) {
                    firstPaymentDateText = planSetupViewModel.firstPaymentDateText;
                } else {
                    firstPaymentDateText = null;
                }
                // Slot 3 registration; the date string, possibly null, is inserted into the
                // finishes_plan resource text.
                updateLiveDataRegistration(3, firstPaymentDateText);
                String firstPaymentDate = firstPaymentDateText != null ? (String) firstPaymentDateText.getValue() : null;
                finishesText = this.finishesTextView.getResources().getString(R.string.finishes_plan, firstPaymentDate);
            } else {
                finishesText = null;
            }
        } else {
            expiryText = null;
            finishesText = null;
            priceText = null;
            planPaymentsTitle = null;
            cardNumber = null;
            planDetails = null;
            showExpiry = false;
            buttonState = null;
            description = null;
            paymentCount = null;
            headline = null;
            cardType = null;
            hasPlanDetails = 0;
        }
        String frequencyLabel;
        // Runs only when plan details were present in this pass; the label is the interval's
        // display-name string resource, or empty when the interval code is absent or unknown.
        if ((flags & 0x80L) != 0L) {
            PaymentInterval labelInterval = planDetails != null && planDetails.getInterval() != null ? PaymentInterval.Companion.fromApiCode(planDetails.getInterval()) : null;
            frequencyLabel = labelInterval != null ? getRoot().getContext().getString(labelInterval.getDisplayName()) : "";
        } else {
            frequencyLabel = null;
        }
        long detailsFlags = flags & 0x31L;
        String paymentDetailsText;
        if (detailsFlags != 0L) {
            // frequencyLabel is computed only under 0x80, so without plan details an empty label
            // is used instead of its null.
            String label = hasPlanDetails == 0 ? "" : frequencyLabel;
            // Combines the period count, the fee-inclusive total and the frequency label, for
            // example count 4 and total 21.5 with the interval's label.
            paymentDetailsText = this.paymentDetailsTextView.getResources().getString(R.string.plan_payments_details,
                    paymentCount, totalAmount, label);
        } else {
            paymentDetailsText = null;
        }
        // Each view update below uses the same mask as its value computation, so values left null
        // by a skipped group never reach the views.
        if ((flags & 0x34L) != 0L) {
            this.submitButton.setState(buttonState);
        }
        if (detailsFlags != 0L) {
            BindingAdapters.setText(this.expiryTextView, expiryText);
            BindingAdapters.setText(this.paymentDetailsTextView, paymentDetailsText);
            BindingAdapters.setText(this.descriptionTextView, description);
            // The card label is built from type and number together, so a change to either
            // reformats amountTextView.
            ViewExtensions.setCardLabel(this.amountTextView, cardType, cardNumber);
            BindingAdapters.setText(this.priceTextView, priceText);
            BindingAdapters.setText(this.headlineTextView, headline);
            BindingAdapters.setText(this.planPaymentsTitleTextView, planPaymentsTitle);
        }
        if ((flags & 0x32L) != 0L) {
            // All three views follow the same flag, but the icon uses setVisibleOrInvisible while
            // the two texts use setVisibleOrGone.
            VisibilityBindingAdapter.setVisibleOrGone(this.expiryTextView, showExpiry);
            VisibilityBindingAdapter.setVisibleOrGone(this.expiresSoonTextView, showExpiry);
            VisibilityBindingAdapter.setVisibleOrInvisible(this.warningImageView, showExpiry);
        }
        if ((flags & 0x38L) != 0L) {
            BindingAdapters.setText(this.finishesTextView, finishesText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(PlanSetupViewModel planSetupViewModel) {
        // The field is written before the 0x10 bit is set, so any pass that sees 0x10 reads the
        // new model.
        this.viewModel = planSetupViewModel;
        synchronized (this) {
            // 0x10 makes every group in executeBindings re-read its LiveData from the new model
            // and move its observer registration.
            this.dirtyFlags |= 0x10L;
        }
        // Notifies property listeners of the new view model before scheduling the rebind.
        notifyPropertyChanged(49);
        requestRebind();
    }
}
