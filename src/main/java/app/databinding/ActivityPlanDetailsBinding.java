package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;

import com.evnoto.openpay.R;

/** View binding of activity_plan_details: a plan's summary, the card it is charged to, its price and its payments. */
public final class ActivityPlanDetailsBinding implements ViewBinding {
    private final View root;
    public final Toolbar toolbar;
    public final ProgressBar progressBar;
    public final ScrollView scrollView;
    public final View layoutPlanDetails;
    public final View relativeLayout3;
    public final PlanSummary layoutPlanSummary;
    public final CardInfo layoutCardInfo;
    public final TextView textView20;
    public final TextView textView9;
    public final TextView textView11;
    public final TextView textStartDate;
    public final TextView textLatestPaymentDate;

    /** The included layout_plan_summary: the plan's retailer, status, start and progress. */
    public static final class PlanSummary {
        public final ProgressBar progressBar;
        public final TextView textRetailerName;
        public final TextView textStartedDate;
        public final TextView textPayProgress;
        public final TextView textPlanStatus;

        PlanSummary(View view) {
            progressBar = view.findViewById(R.id.summaryProgressBar);
            textRetailerName = view.findViewById(R.id.textRetailerName);
            textStartedDate = view.findViewById(R.id.textStartedDate);
            textPayProgress = view.findViewById(R.id.textPayProgress);
            textPlanStatus = view.findViewById(R.id.textPlanStatus);
        }
    }

    /** The included card row: the card's brand logo, its expiry and last digits, and the change-card arrow. */
    public static final class CardInfo {
        public final ImageView leftIcon;
        public final ImageView rightIcon;
        public final TextView titleView;
        public final TextView subtitleView;

        CardInfo(View view) {
            leftIcon = view.findViewById(R.id.cardLogo);
            rightIcon = view.findViewById(R.id.cardArrow);
            titleView = view.findViewById(R.id.cardTitle);
            subtitleView = view.findViewById(R.id.cardSubtitle);
        }

        /** The brand logo from the card's type (327001 Mastercard, 327002 Visa). */
        public void setIconRes(Integer cardTypeId) {
            int type = cardTypeId == null ? 0 : cardTypeId;
            leftIcon.setImageResource(type == 327001 ? R.drawable.ic_card_mastercard : type == 327002 ? R.drawable.ic_card_visa : R.drawable.ic_no_card);
        }

        public void setTitle(String title) {
            titleView.setText(title);
        }

        public void setSubtitle(String subtitle) {
            subtitleView.setText(subtitle);
        }

        public void setVisible(Boolean visible) {
            rightIcon.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
        }
    }

    private ActivityPlanDetailsBinding(View root) {
        this.root = root;
        toolbar = root.findViewById(R.id.toolbar);
        progressBar = root.findViewById(R.id.progressBar);
        scrollView = root.findViewById(R.id.scrollView);
        layoutPlanDetails = root.findViewById(R.id.layoutPlanDetails);
        relativeLayout3 = root.findViewById(R.id.relativeLayout3);
        layoutPlanSummary = new PlanSummary(root.findViewById(R.id.layoutPlanSummary));
        layoutCardInfo = new CardInfo(root.findViewById(R.id.layoutCardInfo));
        textView20 = root.findViewById(R.id.textView20);
        textView9 = root.findViewById(R.id.textView9);
        textView11 = root.findViewById(R.id.textView11);
        textStartDate = root.findViewById(R.id.textStartDate);
        textLatestPaymentDate = root.findViewById(R.id.textLatestPaymentDate);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityPlanDetailsBinding inflate(LayoutInflater inflater) {
        return new ActivityPlanDetailsBinding(inflater.inflate(R.layout.activity_plan_details, null, false));
    }
}
