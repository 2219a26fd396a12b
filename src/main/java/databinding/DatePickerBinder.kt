/*
 * Opens a Material date picker over an ObdaRenFragment, preselected and bounded by the state's
 * dates, and routes the confirmed pick back to the view model.
 */
package databinding

import app.obdaren.ObdaRenFragment
import app.obdaren.SetDatePicker
import bindings.VisibilityBindingAdapter
import viewbinder.ViewBinder
import viewmodel.StateViewModel

object DatePickerBinder : ViewBinder<SetDatePicker> {
    override fun SetDatePicker.bind(context: Any, viewModel: StateViewModel<*>?) {
        if (context is ObdaRenFragment) {
            val materialDatePicker = VisibilityBindingAdapter.createDatePicker(
                selectedDate = dateOfBirth,
                minDate = minDate,
                maxDate = maxDate
            ).apply {
                // The listener gets the view model so a confirmed date is pushed back as an
                // UpdateSelectedDate state.
                addOnPositiveButtonClickListener(DateSelectionListener(viewModel))
            }
            // The state's class name serves as the fragment tag.
            materialDatePicker.show(
                context.parentFragmentManager,
                SetDatePicker::class.java.simpleName
            )
        }
    }
}
