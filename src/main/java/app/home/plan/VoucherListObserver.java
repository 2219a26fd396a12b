/*
 * Binds two plan-screen observations to views, with the action code choosing which one. Code 0
 * rebuilds the voucher list from a List of PlanVoucher, giving each voucher a row with its
 * discount amount, a clickable claim code and a click listener. It also auto-selects a best-value
 * voucher, writing submitting and selectedOption on the shared PlanSelectionViewModel, which
 * PlanDateClickListener reads when reloading the summary. Any other code takes a PaymentCardState
 * and fills the payment-method summary with the card's processor, masked number and auto-pay
 * badge.
 */
package app.home.plan;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.fullstory.instrumentation.InstrumentInjector;
import com.evnoto.openpay.R;

import app.account3.CardSummary;
import databinding.FragmentPlanBinding;
import databinding.LayoutSummaryItemBinding;
import drawablecompat.DrawableCompat;
import handlers.ClickHandler;
import icons.ProcessorIcons;
import outlined.SpanLists;
import app.payment.PercentVoucherDetail;
import app.payment.PlanVoucher;
import rescompat.ResourcesCompat;
import runtime.Intrinsics;
import app.textlinks.LinkTouchHandler;
import app.textlinks.WeakLinkSpan;
import stdlib.LazyValue;
import strings.Strings;
import ui.VisibilityBindingAdapter;
import vouchers.VoucherItemView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class VoucherListObserver implements Observer {
    public final int action;
    public final PlanFragment owner;

    public VoucherListObserver(PlanFragment planFragment, int action) {
        this.action = action;
        this.owner = planFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // 8 is View.GONE; 0, used below for shown views, is View.VISIBLE.
        int gone = 8;
        switch (this.action) {
            case 0: {
                PlanFragment planFragment = this.owner;
                List list = (List) obj;
                PlanFragment.Companion companion = PlanFragment.Companion;
                Intrinsics.checkNotNullParameter(planFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(list, "it");
                FragmentPlanBinding binding = planFragment.getBinding();
                // Every earlier voucher row is removed first, so each emission redraws the list
                // from scratch; an empty list leaves the container empty and gone.
                binding.llVouchers.removeAllViews();
                View vouchersLayout = binding.llVouchers;
                Intrinsics.checkNotNullExpressionValue(vouchersLayout, "llVouchers");
                vouchersLayout.setVisibility(!list.isEmpty() ? 0 : gone);
                for (PlanVoucher planVoucher : (List<PlanVoucher>) list) {
                    ViewGroup vouchersGroup = binding.llVouchers;
                    Context requireContext = planFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    VoucherItemView voucherItemView = new VoucherItemView(requireContext);
                    String amountText = planFragment.getString(R.string.voucher_item_amount, Double.valueOf(planVoucher.totalDiscount));
                    Intrinsics.checkNotNullExpressionValue(amountText, "getString(R.string.vouch\u2026ionVoucher.totalDiscount)");
                    voucherItemView.setAmountText(amountText);
                    TextView textView = voucherItemView.getBinding().tvDiscountCode;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvDiscountCode");
                    // Highlight colour 0 is fully transparent, so tapping the linked code draws no
                    // highlight.
                    textView.setHighlightColor(0);
                    LazyValue touchHandler = LinkTouchHandler.instance;
                    SpannableStringBuilder builder = androidx.databinding.e_2.g(textView);
                    TextView textView2 = voucherItemView.getBinding().tvDiscountCode;
                    Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvDiscountCode");
                    ClickHandler clickHandler = new ClickHandler(planFragment, 5);
                    WeakLinkSpan weakLinkSpan = new WeakLinkSpan(textView2, clickHandler);
                    // The WeakLinkSpan covers exactly the appended claim code, from the builder's
                    // length before the append to its length after.
                    int length = builder.length();
                    builder.append(planVoucher.voucherClaimCode);
                    builder.setSpan(weakLinkSpan, length, builder.length(), 17);
                    // Vouchers of this discount type get a suffix of the form " (P% off up to M)",
                    // where M is maxDollarDiscount formatted with currency_amount_double; if
                    // percentDetail is null, StringBuilder appends the text null in place of P.
                    if (planVoucher.discountTypeId == 382002) {
                        StringBuilder suffix = Strings.builderOf(" (");
                        PercentVoucherDetail percentDetail = planVoucher.percentDetail;
                        StringBuilder withPercent = suffix.append(percentDetail != null ? Double.valueOf(percentDetail.percentDiscount) : null)
                                .append("% off up to ");
                        Object[] maxArgs = new Object[1];
                        PercentVoucherDetail maxDetail = planVoucher.percentDetail;
                        maxArgs[0] = maxDetail != null ? Double.valueOf(maxDetail.maxDollarDiscount) : null;
                        builder.append(withPercent.append(planFragment.getString(R.string.currency_amount_double, maxArgs))
                                .append(')').toString());
                    }
                    SpannedString spannedString = new SpannedString(builder);
                    textView.setText(spannedString);
                    // Reads the link spans back from the final text; an empty array is turned into
                    // null, and then no registry tag is set.
                    Object[] spans = spannedString.getSpans(0, spannedString.length(), WeakLinkSpan.class);
                    Intrinsics.checkNotNullExpressionValue(spans, "getSpans(start, end, T::class.java)");
                    if (((((WeakLinkSpan[]) spans).length == 0 ? 1 : 0) ^ 1) == 0) {
                        spans = null;
                    }
                    WeakLinkSpan[] linkSpans = (WeakLinkSpan[]) spans;
                    if (linkSpans != null) {
                        int spanCount = linkSpans.length;
                        ArrayList registry = new ArrayList<>(spanCount);
                        int total = linkSpans.length;
                        // the helper adds an entry for the span to the list and returns the next index
                        for (int index = 0; index < total; index = SpanLists.addAndAdvance(linkSpans[index], registry, index, 1)) {}
                        // The filled registry is stored on the code's text view under the
                        // view_onclick_event_registry tag.
                        textView.setTag(R.id.view_onclick_event_registry, registry);
                    }
                    FragmentPlanBinding planBinding = planFragment.getBinding();
                    // Only a best-value voucher seen while nothing is submitting is auto-selected.
                    // Because submitting becomes true here, any later best-value voucher in the
                    // same pass is left unselected.
                    if (planVoucher.isBestValue && !planFragment.getViewModel().submitting) {
                        voucherItemView.setState(VoucherItemView.State.Selected.INSTANCE);
                        planFragment.getViewModel().submitting = true;
                        planFragment.getViewModel().selectedOption = planVoucher;
                        TextView upfrontText = planBinding.textViewUpfrontAmount;
                        PlanSelectionViewModel viewModel = planFragment.getViewModel();
                        BigDecimal upfrontAmount = planFragment.getViewModel().upfrontAmount;
                        // totalDiscount goes through String.valueOf before BigDecimal, so a double
                        // such as 5.1 subtracts as 5.1 rather than its binary expansion; for
                        // example, upfront 50.00 minus 5.0 shows 45.00.
                        String discount = String.valueOf(planVoucher.totalDiscount);
                        BigDecimal discounted = upfrontAmount.subtract(new BigDecimal(discount));
                        Intrinsics.checkNotNullExpressionValue(discounted, "this.subtract(other)");
                        upfrontText.setText(PlanSelectionViewModel.formatPrice(viewModel, discounted));
                    }
                    // The state is worked out again from selectedOption for every row, so a
                    // voucher chosen earlier stays marked when the list is rebuilt and all other
                    // rows show as unselected.
                    voucherItemView.setState(Intrinsics.areEqual(planFragment.getViewModel().selectedOption, planVoucher) ? VoucherItemView.State.Selected.INSTANCE : VoucherItemView.State.Unselected.INSTANCE);
                    // The action view of each row gets its own VoucherClickListener, which holds
                    // the plan binding, the row view, the fragment and this voucher.
                    voucherItemView.getAction().setOnClickListener(new VoucherClickListener(planBinding, voucherItemView, planFragment, planVoucher));
                    vouchersGroup.addView(voucherItemView);
                }
                return;
            }
            default: {
                PlanFragment planFragment = this.owner;
                PlanSelectionViewModel.PaymentCardState paymentCardState = (PlanSelectionViewModel.PaymentCardState) obj;
                PlanFragment.Companion companion = PlanFragment.Companion;
                Intrinsics.checkNotNullParameter(planFragment, "this$0");
                CardSummary cardSummary = paymentCardState.cardSummary;
                boolean autoPay = paymentCardState.autoPay;
                FragmentPlanBinding binding = planFragment.getBinding();
                // This branch dereferences cardSummary, so it expects a card. The empty
                // payment-method layout is hidden, and the card line becomes the processor's enum
                // name, a space and the masked card number.
                binding.layoutPaymentMethodEmpty.setVisibility(8);
                binding.textViewPaymentCard.setText(cardSummary.processor.name() + " " + planFragment.getString(R.string.masked_card_number, cardSummary.numberSuffix));
                LayoutSummaryItemBinding summaryItem = planFragment.getBinding().layoutSummaryItemPaymentMethod;
                int iconRes = ProcessorIcons.iconFor(cardSummary.processor);
                String cardNumber = planFragment.getString(R.string.masked_card_number, cardSummary.numberSuffix);
                // The auto-pay label, background and text colour resources are all chosen by
                // VisibilityBindingAdapter from the same autoPay flag, so they change together.
                String autoPayLabel = planFragment.getString(VisibilityBindingAdapter.autoPayLabelRes(autoPay));
                int backgroundRes = VisibilityBindingAdapter.autoPayBackgroundRes(autoPay);
                int textColorRes = VisibilityBindingAdapter.autoPayTextColorRes(autoPay);
                String acknowledgement = planFragment.getString(R.string.plan_summary_payment_auto_pay_acknowledgement);
                Intrinsics.checkNotNullExpressionValue(summaryItem, "layoutSummaryItemPaymentMethod");
                Number backgroundColorRes = backgroundRes;
                Number textColorResNumber = textColorRes;
                // In the summary item the icon and masked number are shown, expiry and name are
                // cleared and hidden, and the no-card wrapper is shown holding the auto-pay label.
                summaryItem.root.setVisibility(0);
                InstrumentInjector.Resources_setImageResource(summaryItem.imageViewIcon, iconRes);
                TextView numberView = summaryItem.textViewNumber;
                numberView.setText(cardNumber);
                // The number view is hidden when the masked number is null or empty and shown
                // otherwise.
                numberView.setVisibility((cardNumber != null && cardNumber.length() != 0 ? 0 : 1) != 0 ? 8 : 0);
                TextView expiryView = summaryItem.textViewExpiry;
                expiryView.setText(null);
                expiryView.setVisibility(8);
                TextView nameView = summaryItem.textViewName;
                nameView.setText(null);
                nameView.setVisibility(8);
                summaryItem.noCardWrapper.setVisibility(0);
                TextView noCardView = summaryItem.textViewNoCard;
                noCardView.setText(autoPayLabel);
                CharSequence text = noCardView.getText();
                noCardView.setVisibility((text != null && text.length() != 0 ? 0 : 1) != 0 ? 8 : 0);
                Integer backgroundColor;
                // The text colour comes from the auto-pay text colour resource first. The badge
                // background is then tinted with the auto-pay background colour, and a missing
                // background colour would tint it with 0.
                if (textColorResNumber != null) {
                    int colorRes = textColorResNumber.intValue();
                    Resources resources = noCardView.getResources();
                    ThreadLocal<TypedValue> typedValue = ResourcesCompat.sTempTypedValue;
                    backgroundColor = null;
                    noCardView.setTextColor(ResourcesCompat.Api23Impl.getColor(resources, colorRes, null));
                } else {
                    backgroundColor = null;
                }
                if (backgroundColorRes != null) {
                    int colorRes = backgroundColorRes.intValue();
                    Resources resources = noCardView.getResources();
                    ThreadLocal<TypedValue> typedValue = ResourcesCompat.sTempTypedValue;
                    backgroundColor = ResourcesCompat.Api23Impl.getColor(resources, colorRes, null);
                }
                int tint = backgroundColor != null ? backgroundColor.intValue() : 0;
                DrawableCompat.Api21Impl.setTint(noCardView.getBackground(), tint);
                View acknowledgementView = summaryItem.textViewAcknowledgement;
                Intrinsics.checkNotNullExpressionValue(acknowledgementView, "itemCardBinding.textViewAcknowledgement");
                // The acknowledgement line is visible only when its string resource is non-empty.
                acknowledgementView.setVisibility(((acknowledgement != null && acknowledgement.length() != 0 ? 0 : 1) ^ 1) != 0 ? 0 : gone);
                return;
            }
        }
    }
}
