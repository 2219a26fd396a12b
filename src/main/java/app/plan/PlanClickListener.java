package app.plan;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;

import com.evnoto.openpay.BuildConfig;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.instore.PlanSummaryActivity;
import com.evnoto.openpay.presentation.utils.DateUtils;

import analytics.EventHandler;
import app.analytics2.AnalyticsViewModel;
import app.analytics2.PlanCreationScreen;
import app.analytics2.ScreenInfoTertiary;
import app.data.PlanDetails;
import text.Strings;
import ui.VisibilityBindingAdapter;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class PlanClickListener implements View.OnClickListener {
  
  // 0 shows the plan details dialog, 1 opens the first payment date picker
  public final int type;
  public final PlanSummaryActivity activity;
  public final PlanSetupViewModel viewModel;
  
  public PlanClickListener(PlanSetupViewModel viewModel, PlanSummaryActivity activity) {
    this.type = 0;
    this.viewModel = viewModel;
    this.activity = activity;
  }
  
  public PlanClickListener(PlanSummaryActivity activity, PlanSetupViewModel viewModel) {
    this.type = 1;
    this.activity = activity;
    this.viewModel = viewModel;
  }
  
  @Override
  public final void onClick(View view) {
    switch (type) {
      case 0:
        {
          PlanSetupViewModel viewModel = this.viewModel;
          Context context = this.activity;
          boolean expiresSoon = Boolean.TRUE.equals(viewModel.expiresSoon.getValue());
          String expiry = null;
          if (expiresSoon) {
            Integer title = R.string.empty;
            String message = context.getString(R.string.expires_soon_text);
            Object[] args = new Object[1];
            PlanDetails details = viewModel.planDetails.getValue();
            if (details != null) {
              String rawExpiry = details.expiryDate;
              String expiryText = rawExpiry == null ? "" : rawExpiry;
              Date date = DateUtils.Companion.parseDate(expiryText, "yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZZZ");
              Locale locale = BuildConfig.LOCALE;
              expiry = DateUtils.Companion.formatDate(date, "MM/yy", locale);
            }
            args[0] = expiry;
            VisibilityBindingAdapter.showWarningDialog(context, title,
                Strings.formatArgs(args, 1, message, "format(format, *args)"), false, null, false, 0, 120);
          } else {
            Integer title = R.string.empty;
            String message = context.getString(R.string.create_plan_details_dialog_message);
            Object[] args = new Object[3];
            PlanDetails details = viewModel.planDetails.getValue();
            args[0] = details != null ? details.getTitle() : null;
            PlanDetails summaryDetails = viewModel.planDetails.getValue();
            args[1] = summaryDetails != null ? summaryDetails.summary : null;
            PlanDetails descriptionDetails = viewModel.planDetails.getValue();
            args[2] = descriptionDetails != null ? descriptionDetails.description : null;
            VisibilityBindingAdapter.showWarningDialog(context, title,
                Strings.formatArgs(args, 3, message, "format(format, *args)"), true,
                new CreatePlanDialogListener(viewModel), false, 0, 96);
          }
          return;
        }
      default:
        {
          PlanSummaryActivity activity = this.activity;
          PlanSetupViewModel viewModel = this.viewModel;
          PlanDateSetListener listener = new PlanDateSetListener(activity);
          Calendar selected = viewModel.firstPaymentOn.getValue();
          if (selected == null) {
            selected = Calendar.getInstance();
          }
          Calendar minDate = viewModel.minFirstPaymentDate.getValue();
          long minMillis = minDate != null ? minDate.getTimeInMillis() : 0L;
          Calendar maxDate = viewModel.maxFirstPaymentDate.getValue();
          long maxMillis = maxDate != null ? maxDate.getTimeInMillis() : 0L;
          int year = selected.get(1);
          int month = selected.get(2);
          int day = selected.get(5);
          DatePickerDialog dialog = new DatePickerDialog(activity, listener, year, month, day);
          dialog.getDatePicker().setMinDate(minMillis);
          dialog.getDatePicker().setMaxDate(maxMillis);
          activity.datePickerDialog = dialog;
          dialog.show();
          ((AnalyticsViewModel) activity.screenTracker.getValue()).trackScreen(activity, PlanCreationScreen.FIRST_PAYMENT_DATE);
          ((EventHandler) activity.eventHandler.getValue()).handle(new ScreenInfoTertiary(3));
          return;
        }
    }
  }
}
