/*
 * Turns a confirmed date-picker selection into display text and pushes it back through the view
 * model as an UpdateSelectedDate state, which TextBinder renders.
 */
package databinding

import app.obdaren.ObdaRenViewModel
import app.obdaren.UpdateSelectedDate
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import java.time.Instant
import java.time.ZoneOffset
import viewmodel.StateViewModel

class DateSelectionListener(private val viewModel: StateViewModel<*>?) :
    MaterialPickerOnPositiveButtonClickListener<Long> {
    override fun onPositiveButtonClick(selection: Long?) {
        // A null selection is ignored and no state is set.
        selection?.let {
            val obdaRenViewModel = viewModel as ObdaRenViewModel
            // Converted at UTC so the day comes from the millisecond value itself, not the device
            // time zone.
            val localDate = Instant.ofEpochMilli(selection).atZone(
                ZoneOffset.UTC
            ).toLocalDate()
            obdaRenViewModel.setState(
                UpdateSelectedDate(obdaRenViewModel.dateTimeUtil.format(localDate, "MMM dd yyyy")),
                TextBinder
            )
        }
    }
}
