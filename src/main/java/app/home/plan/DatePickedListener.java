/*
 * Converts a picked date, received as a boxed epoch-millisecond Long, into a LocalDate and posts
 * it to the plan view model as the next instalment date.
 */
package app.home.plan;

import com.google.android.material.datepicker.w_2;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;

public final class DatePickedListener implements w_2 {
    public final PlanFragment fragment;

    public DatePickedListener(PlanFragment planFragment) {
        this.fragment = planFragment;
    }

    @Override // com.google.android.material.datepicker.w_2
    public final void a(Object o) {
        PlanFragment planFragment = this.fragment;
        Long dateInMillis = (Long) o;
        PlanFragment.Companion companion = PlanFragment.companion;
        PlanViewModel viewModel = planFragment.getViewModel();
        long longValue = dateInMillis.longValue();
        // The instant is read in UTC, not the device zone, so a UTC-midnight value keeps its own
        // calendar day; 0 ms gives the first day of 1970 even where local time is still the day
        // before.
        LocalDate date = Instant.ofEpochMilli(longValue).atZone(ZoneOffset.UTC).toLocalDate();
        viewModel.nextInstalmentDateSource.postValue(date);
    }
}
