package databinding

import app.obdaren.ObdaRenFragment
import app.obdaren.DatePickerState
import bindingadapter.VisibilityBindingAdapter
import viewbinder.ViewBinder
import viewmodel.StateViewModel

object DatePickerBinder : ViewBinder<DatePickerState> {
    override fun DatePickerState.bind(context: Any, viewModel: StateViewModel<*>?) {
        if (context is ObdaRenFragment) {
            val materialDatePicker = VisibilityBindingAdapter.createDatePicker(
                selectedDate = dateOfBirth,
                minDate = minDate,
                maxDate = maxDate
            ).apply {
                addOnPositiveButtonClickListener(DateSelectionListener(viewModel))
            }
            materialDatePicker.show(
                context.parentFragmentManager,
                DatePickerState::class.java.simpleName
            )
        }
    }
}
