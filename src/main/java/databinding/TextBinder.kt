/*
 * Writes the formatted date from an UpdateSelectedDate state into an ObdaRenFragment's birthday
 * field; this is where DateSelectionListener's result lands.
 */
package databinding

import app.obdaren.ObdaRenFragment
import app.obdaren.UpdateSelectedDate
import viewbinder.ViewBinder
import viewmodel.StateViewModel

object TextBinder : ViewBinder<UpdateSelectedDate> {
    override fun UpdateSelectedDate.bind(context: Any, viewModel: StateViewModel<*>?) {
        if (context is ObdaRenFragment) {
            context.binding.editTextBirthDay.setText(selectedDate)
        }
    }
}
