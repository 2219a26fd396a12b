/*
 * One listener class serves two controls on the plan summary screen, and which constructor was
 * used decides its role. Type 0 shows a dialog: a card-expiry warning when isPlanStartBeforeDate
 * is true, otherwise a plan details confirmation built from the current plan form. Type 1 opens a
 * first-payment date picker bounded by the view model's start and end dates, keeps it on the
 * activity and records tracking. The picked date returns through PlanDateSetListener.
 */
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
import bindings.VisibilityBindingAdapter;
import kotlin.Unit;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class PlanClickListener implements View.OnClickListener {
  
  // 0 shows the plan details dialog, 1 opens the first payment date picker
  public final int type;
  public final PlanSummaryActivity activity;
  public final PlanSetupViewModel viewModel;
  
  /**
   * The two constructors differ only in parameter order: view model first selects type 0, activity
   * first selects type 1.
   */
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
          // A null LiveData value counts as false, so the details dialog is the default.
          boolean expiresSoon = Boolean.TRUE.equals(viewModel.isPlanStartBeforeDate.getValue());
          String expiry = null;
          if (expiresSoon) {
            Integer title = R.string.empty;
            String message = context.getString(R.string.expires_soon_text);
            Object[] args = new Object[1];
            // Without a plan form the expiry stays null and is still passed as the format's only
            // argument.
            PlanDetails details = viewModel.planForm.getValue();
            if (details != null) {
              // Card expiry is held in Unix seconds and is converted to a Date before formatting
              // with MM/yy and the build's locale.
              Date date = DateUtils.Formatter.INSTANCE.fromUnixSeconds(details.getCardExpiry());
              Locale locale = BuildConfig.LOCALE;
              expiry = DateUtils.Formatter.INSTANCE.formatWithOrdinal(date, "MM/yy", locale);
            }
            args[0] = expiry;
            VisibilityBindingAdapter.showWarningDialog(context, title,
                String.format(message, args), false, dialog -> Unit.INSTANCE);
          } else {
            Integer title = R.string.empty;
            String message = context.getString(R.string.create_plan_details_dialog_message);
            Object[] args = new Object[3];
            // the retailer, what is paid today and the card
            PlanDetails details = viewModel.planForm.getValue();
            args[0] = details != null ? details.getRetailerName() : null;
            // planForm is read again for each argument, and each read is null-checked on its own,
            // so a missing form leaves all three arguments null.
            PlanDetails summaryDetails = viewModel.planForm.getValue();
            args[1] = summaryDetails != null ? summaryDetails.getTotalDeposit() : null;
            PlanDetails descriptionDetails = viewModel.planForm.getValue();
            args[2] = descriptionDetails != null ? context.getString(R.string.masked_card_number, descriptionDetails.getCardNumber()) : null;
            VisibilityBindingAdapter.showWarningDialog(context, title,
                String.format(message, args), true,
                new CallbackDialogListener(viewModel));
          }
          return;
        }
      default:
        {
          PlanSummaryActivity activity = this.activity;
          PlanSetupViewModel viewModel = this.viewModel;
          PlanDateSetListener listener = new PlanDateSetListener(activity);
          // Preselects the stored first payment date, or the current date when none is set yet.
          Calendar selected = viewModel.getFirstPaymentOn().getValue();
          if (selected == null) {
            selected = Calendar.getInstance();
          }
          Calendar minDate = viewModel.getStartDate().getValue();
          // A missing start or end date becomes 0 ms, the epoch, as that picker bound.
          long minMillis = minDate != null ? minDate.getTimeInMillis() : 0L;
          Calendar maxDate = viewModel.getEndDate().getValue();
          long maxMillis = maxDate != null ? maxDate.getTimeInMillis() : 0L;
          // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is zero-based,
          // which is also what DatePickerDialog takes.
          int year = selected.get(1);
          int month = selected.get(2);
          int day = selected.get(5);
          DatePickerDialog dialog = new DatePickerDialog(activity, listener, year, month, day);
          dialog.getDatePicker().setMinDate(minMillis);
          dialog.getDatePicker().setMaxDate(maxMillis);
          // The dialog is stored on the activity before it is shown, replacing any earlier
          // reference.
          activity.datePickerDialog = dialog;
          dialog.show();
          // Each time the picker opens, both a screen view and an event are recorded.
          activity.screenTracker.getValue().trackScreen(activity, PlanCreationScreen.FIRST_PAYMENT_DATE);
          activity.eventHandler.getValue().track(new ScreenInfoTertiary(3));
          return;
        }
    }
  }
}
