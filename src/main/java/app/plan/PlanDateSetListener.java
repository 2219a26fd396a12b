/*
 * Writes the date picked for the first payment back into the plan setup view model as a new
 * Calendar. Only year, month and day are set, so the time of day stays at the moment the date is
 * picked.
 */
package app.plan;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.evnoto.openpay.presentation.instore.PlanSummaryActivity;

import java.util.Calendar;

public final class PlanDateSetListener implements DatePickerDialog.OnDateSetListener {
  
  public final PlanSummaryActivity activity;
  
  public PlanDateSetListener(PlanSummaryActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onDateSet(DatePicker picker, int year, int month, int day) {
    PlanSummaryActivity activity = this.activity;
    Calendar calendar = Calendar.getInstance();
    calendar.set(1, year);
    calendar.set(2, month);
    calendar.set(5, day);
    activity.getViewModel().getFirstPaymentOn().setValue(calendar);
  }
}
